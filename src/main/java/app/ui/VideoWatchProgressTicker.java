/*
 * A task that posts itself again every second while the activity's media player is playing. On
 * each run it sets the player state to 1 and updates the elapsed-time text and the progress bar.
 * It stops posting itself once playback stops or no positive duration is known, so something else
 * must post it again to resume.
 */
package app.ui;

import android.view.View;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

public class VideoWatchProgressTicker implements Runnable {
    public final VideoWatchActivity activity;

    public VideoWatchProgressTicker(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (VideoWatchActivity.getMediaPlayer(activity) != null && VideoWatchActivity.getMediaPlayer(activity).isPlaying()) {
            VideoWatchActivity.setPlayerState(activity, 1);

            // With no positive duration nothing is shown, which avoids dividing by zero, and the
            // task is not posted again.
            if (activity.videoDuration > 0) {
                int curPosition = VideoWatchActivity.getMediaPlayer(activity).getCurrentPosition();
                curPosition = (curPosition < 0) ? 0 : curPosition;
                activity.tvPlayerTimeProgress.setVisibility(View.VISIBLE);
                // Adds one second, so the counter starts at 1. For example, a position worth 4
                // seconds gives sum 5, and with videoDuration 20 the bar shows 5/20*100 = 25.
                long sum = TimeUtil.getSecondsByMilliseconds(curPosition) + 1;
                activity.tvPlayerTimeProgress.setText(TimeUtil.secToTime(sum));
                int progress = (int) (sum * 1.0f / activity.videoDuration * 100);
                activity.pbPlayer.setProgress(progress);
                VideoWatchActivity.getHandler(activity).postDelayed(this, 1000);
            }
        }
    }
}
