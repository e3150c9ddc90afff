/*
 * Watches attachment status changes and acts only on the message that VideoWatchActivity is
 * showing. A finished transfer whose video file exists goes to onVideoDownloaded, and a failed
 * transfer calls onDownloadFailed.
 */
package app.ui;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

public class MessageAttachObserver implements Observer<IMMessage> {
    public final VideoWatchActivity activity;

    public MessageAttachObserver(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(IMMessage imMessage) {
        if (!imMessage.isTheSame(VideoWatchActivity.getMessage(activity))) {
            return;
        }

        // Any other status, or a finished transfer whose file is missing, is ignored, and the
        // activity waits for a later event.
        if (imMessage.getAttachStatus() == AttachStatusEnum.transferred
                && VideoWatchActivity.hasVideoFile(activity, imMessage)) {
            VideoWatchActivity.onVideoDownloaded(activity, imMessage);
        } else if (imMessage.getAttachStatus() == AttachStatusEnum.fail) {
            VideoWatchActivity.onDownloadFailed(activity);
        }
    }
}
