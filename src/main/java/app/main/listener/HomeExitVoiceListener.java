/*
 * Drags are handled as in the trend variant, with raw coordinates passed to MainActivity's
 * exit-drag methods. A tap always opens the /trend/voice/home route.
 */
package app.main.listener;

import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.widget.HomeExitVoiceView;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeExitVoiceListener implements HomeExitVoiceView.DragListener {

    public final MainActivity activity;

    public HomeExitVoiceListener(MainActivity activity) {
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
        // Nothing is read from the current trend, so no null check guards this route and it
        // carries no extras.
        ARouter.getInstance().
                build("/trend/voice/home").
                navigation();
    }
}
