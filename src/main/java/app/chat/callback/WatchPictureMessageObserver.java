/*
 * Watches IM message events for the picture viewer. It acts only on the message now being watched:
 * a ready attachment loads the picture, and a failed attachment shows an error.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPictureMessageObserver implements Observer<IMMessage> {

    public final WatchPictureActivity activity;
    
    public WatchPictureMessageObserver(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(IMMessage message) {
        // Events for every other message return here, so only the watched message can change the
        // screen.
        if (!message.isTheSame(activity.getWatchingMessage())) {
            return;
        }
        if (activity.isAttachmentReady(message)) {
            activity.loadPicture(message);
        } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
            activity.showLoadError();
        }
    }
    
}
