/*
 * MediaHelper callback that hands a finished picture back to its ImageAction, which builds and
 * sends the image message for the session.
 */
package app.chat.action;

import app.client.core.chat.MediaHelper;

import java.io.File;

public class ImageSendCallback implements MediaHelper.MediaCallback {

    public final ImageAction action;

    public ImageSendCallback(ImageAction action) {
        this.action = action;
    }

    @Override
    public void sendVideo(File source, String cover) {
        // Video results are ignored here
    }

    @Override
    public void sendImage(File bitmap, boolean autoCompress) {
        ImageAction.dispatchImage(action, bitmap);
    }
}
