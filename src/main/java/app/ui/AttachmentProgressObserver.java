/*
 * Receives attachment transfer progress events and forwards them to VideoWatchActivity's download
 * progress display, throttled so that most small steps are skipped. The fraction shown last is
 * stored on the activity and read and written through its static accessors.
 */
package app.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.renverio.renverio.R;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

public class AttachmentProgressObserver implements Observer<AttachmentProgress> {
    public final VideoWatchActivity activity;

    public AttachmentProgressObserver(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AttachmentProgress progress) {
        long total = progress.getTotal();
        long transferred = progress.getTransferred();
        // Float division: a total of 0 gives NaN or Infinity instead of throwing. Infinity is then
        // clamped by the check below.
        float percent = ((float) transferred) / ((float) total);

        // Clamps any overshoot, so the display never passes the total.
        if (percent > 1) {
            percent = 1.0f;
            transferred = total;
        }

        float dp = percent - VideoWatchActivity.getLastPercent(activity);
        // Redraws when the fraction has grown by at least a tenth since it was last shown. For
        // example, last 0.3 and now 0.42 gives 0.12 and redraws, while now 0.35 gives 0.05 and
        // does not.
        if (dp >= 0.1) {
            VideoWatchActivity.setLastPercent(activity, percent);
            VideoWatchActivity.updateDownloadProgress(activity,
                    activity.getString(R.string.video_record_decoding), transferred, total);
        } else if (VideoWatchActivity.getLastPercent(activity) == 0) {
            // While the stored fraction is zero, the first event is always shown, so progress
            // appears as soon as the transfer starts.
            VideoWatchActivity.setLastPercent(activity, percent);
            VideoWatchActivity.updateDownloadProgress(activity,
                    activity.getString(R.string.video_record_decoding), transferred, total);
        } else if (percent == 1.0 && VideoWatchActivity.getLastPercent(activity) != 1) {
            // Completion is shown once even when the final step was smaller than a tenth.
            VideoWatchActivity.setLastPercent(activity, percent);
            VideoWatchActivity.updateDownloadProgress(activity,
                    activity.getString(R.string.video_record_decoding), transferred, total);
        }
    }
}
