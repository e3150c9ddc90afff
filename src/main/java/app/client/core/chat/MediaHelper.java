package app.client.core.chat;

import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;

/**
 * 把拍摄或选取得到的本地文件按图片、视频分别交给发送方
 */
public class MediaHelper {

    public interface MediaCallback {
        void sendVideo(File source, String cover);

        void sendImage(File file, boolean autoCompress);
    }

    /**
     * A file named as a video goes to sendVideo, anything else to sendImage, compressed before
     * sending. A missing path or file is dropped.
     */
    public static void sendPickedImage(String path, MediaCallback callback) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        if (mimeType != null && mimeType.startsWith("video/")) {
            callback.sendVideo(file, file.getName());
        } else {
            callback.sendImage(file, true);
        }
    }
}
