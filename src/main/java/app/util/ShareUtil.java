/*
 * Builds WeChat share messages (a web page with title and description, or a local image with a
 * JPEG thumbnail) and hands each to send. send wraps the message in a SendMessageToWX request and
 * passes it to the API object that App returns. The boolean toSession picks where the message
 * goes; shareToWx fixes it at true and shareToWxFriend at false.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renverio.renverio.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页链接或本地图片，发给微信好友（toSession 为 true）或朋友圈
 */
public class ShareUtil {
    /**
     * Side in pixels of the square thumbnail. The image is scaled to 150 by 150 without keeping
     * its aspect ratio, so a 300x600 photo is squashed to 150x150.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareWeb(Context context, String url, String title, String description, boolean toSession) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        send(message, "webpage", toSession);
    }

    public static void shareWebToWeChat(Context context, String url, String title, String description, boolean toSession) {
        shareWeb(context, url, title, description, toSession);
    }

    /**
     * The image at path goes out whole, with a small copy as its thumbnail; a file that cannot be
     * decoded is not shared.
     */
    public static void shareImageToWx(Context context, String path, boolean toSession) {
        // The decode only checks the file and feeds the thumbnail; the full image travels by its
        // path, not as pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        WXImageObject image = new WXImageObject();
        image.imagePath = path;
        WXMediaMessage message = new WXMediaMessage(image);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail goes into the message as JPEG bytes at quality 80.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        send(message, "img", toSession);
    }

    public static void shareToWx(Context context, String path) {
        shareImageToWx(context, path, true);
    }

    public static void shareToWxFriend(Context context, String path) {
        shareImageToWx(context, path, false);
    }

    private static void send(WXMediaMessage message, String type, boolean toSession) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with its kind and the time it was made, as "img" followed by the
        // millisecond clock.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // true sends to a single chat (WXSceneSession); false posts to the timeline
        // (WXSceneTimeline).
        req.scene = toSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        App.getWxApi().sendReq(req);
    }
}
