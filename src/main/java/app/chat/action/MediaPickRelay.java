/*
 * Relays MediaHelper results to a MediaPickAction: videos and their cover go to sendVideo,
 * pictures go to onPicked, and the autoCompress flag is dropped.
 */
package app.chat.action;

import app.client.core.chat.MediaHelper;

import java.io.File;

public class MediaPickRelay implements MediaHelper.MediaCallback {

    public final MediaPickAction action;

    public MediaPickRelay(MediaPickAction action) {
        this.action = action;
    }

    @Override
    public void sendVideo(File source, String cover) {
        action.sendVideo(source, cover);
    }

    @Override
    public void sendImage(File bitmap, boolean autoCompress) {
        action.onPicked(bitmap);
    }
}
