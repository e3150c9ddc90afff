/*
 * Handles the video room input window: typed text goes to the chat message proxy, and the photo
 * button opens the image picker.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

public class VideoPubInputListener implements RoomVideoInputWindow.InputCallback {
    public final RoomVideoMenuPresenter presenter;

    public VideoPubInputListener(RoomVideoMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTextSend(String text) {
        this.presenter.activity.controllers.chatMsgProxy.sendText(text);
    }

    @Override
    public void onPhotoClick() {
        // The picker is started with the room activity as its host. The 2, 1 and empty-string
        // arguments are passed as they stand.
        PickImageActivity.start(this.presenter.activity, 2, 1, "");
    }
}
