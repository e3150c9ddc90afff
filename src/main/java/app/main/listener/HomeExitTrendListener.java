/*
 * Handles the home screen's exit view while it shows a trend. Drag moves and releases go to
 * MainActivity's static exit-drag methods with raw screen coordinates. A tap opens the detail page
 * of the trend that TrendVoiceService currently holds.
 */
package app.main.listener;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.HomeExitVoiceView;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeExitTrendListener implements HomeExitVoiceView.DragListener {

    public final MainActivity activity;

    public HomeExitTrendListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float rawX, float rawY) {
        MainActivity.moveExitDrag(activity, rawX, rawY);
    }

    @Override
    public void onDragEnd(float rawX, float rawY) {
        MainActivity.releaseExitDrag(activity, rawX, rawY);
    }

    @Override
    public void onClick() {
        TrendListBean.TrendBean currentTrend = TrendVoiceService.getCurrentTrend();
        // With no current trend the tap does nothing; otherwise the trend's id goes to the
        // /trend/detail route as trendId.
        if (null != currentTrend) {
            ARouter.getInstance().build("/trend/detail").
                    withString("trendId", currentTrend.get_id()).
                    navigation();
        }
    }
}
