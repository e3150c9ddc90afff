/*
 * Wraps a retry of one message's picture download as a Runnable, so it can be posted or scheduled.
 * When run, it asks the viewer activity to download the held message again.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPictureRetryTask implements Runnable {

    public final WatchPictureActivity activity;
    public final IMMessage message;
    
    public WatchPictureRetryTask(WatchPictureActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.retryDownload(message);
    }
    
}
