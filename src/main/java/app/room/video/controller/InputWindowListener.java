/*
 * Input window callback for the video room: sent text goes straight to the activity's chat message
 * proxy as a text message, and a photo click does nothing.
 */
package app.room.video.controller;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

public class InputWindowListener implements RoomVideoInputWindow.InputCallback {
    public final RoomVideoUserController controller;

    public InputWindowListener(RoomVideoUserController controller) {
        this.controller = controller;
    }

    @Override
    public void onTextSend(String text) {
        controller.activity.proxies.chatMsgProxy.sendTextMessage(text);
    }

    @Override
    public void onPhotoClick() {

    }
}
