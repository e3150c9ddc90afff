/*
 * Drives the exit zone shown while the floating voice view on a topic screen is dragged. Each drag
 * step shows the zone and marks its icon selected when checkExitArea reports the raw screen point
 * inside it. Releasing hides the zone and, if the point was inside, gives a short vibration and
 * stops TrendVoiceService. A plain tap opens the detail page of the trend currently playing.
 */
package app.trend.callback;

import android.os.Vibrator;
import android.view.View;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.HomeExitVoiceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;

public class TrendTopicExitVoiceListener implements HomeExitVoiceView.DragListener {
  public final TrendTopicContentActivity activity;

  public TrendTopicExitVoiceListener(TrendTopicContentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrag(float rawX, float rawY) {
    activity.mLayoutExit.setBackgroundResource(R.color.color_trend_topic_exit_voice_listener);
    activity.mIvExit.setVisibility(View.VISIBLE);
    activity.mTvExit.setVisibility(View.VISIBLE);
    // rawX and rawY are screen coordinates, rechecked on every move so the highlight tracks the
    // current point.
    boolean closeEnable = TrendTopicContentActivity.checkExitArea(activity, rawX, rawY);
    activity.mIvExit.setSelected(closeEnable);
  }

  @Override
  public void onClick() {
    TrendListBean.TrendBean trendBean = TrendVoiceService.getCurrentTrend();
    // With no current trend the tap does nothing.
    if (trendBean != null) {
      ARouter.getInstance().build("/trend/detail").withString("trendId", trendBean.get_id()).navigation();
    }
  }

  @Override
  public void onDragEnd(float rawX, float rawY) {
    activity.mLayoutExit.setBackgroundResource(R.color.color_trend_topic_exit_voice_listener_2);
    activity.mIvExit.setVisibility(View.INVISIBLE);
    activity.mTvExit.setVisibility(View.INVISIBLE);
    boolean closeEnable = TrendTopicContentActivity.checkExitArea(activity, rawX, rawY);
    if (closeEnable) {
      // "vibrator" is the standard Context.VIBRATOR_SERVICE name; the null check skips only the 10
      // ms vibration when the service is unavailable, and the voice is stopped either way.
      Vibrator vibrator = (Vibrator)App.getInstance().getSystemService("vibrator");
      if (vibrator != null) {
        vibrator.vibrate(10L);
      }
      TrendVoiceService.stop(TrendTopicContentActivity.getActivityContext(activity));
    }
  }
}
