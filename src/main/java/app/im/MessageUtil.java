package app.im;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信消息工具类
 */
public class MessageUtil {

    /**
     * The push text of a message: a text message's own words, a bracketed label for media, and
     * for a custom message the content it was built with, or [消息] when it has none.
     */
    public static String buildPushContent(IMMessage message) {
        if (message.getMsgType() == null) {
            return "[消息]";
        }
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            default:
                return TextUtils.isEmpty(message.getContent()) ? "[消息]" : message.getContent();
        }
    }

    public static String getPushContent(IMMessage message) {
        return buildPushContent(message);
    }
}
