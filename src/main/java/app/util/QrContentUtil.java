package app.util;

import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

/**
 * 分享二维码内容：分享页地址，带上用户或结果的 id
 */
public class QrContentUtil {
    private static final String SHARE_HOST = "https://share.example";

    /**
     * The share page of a user, e.g. https://share.example/?uid=123.
     */
    public static String build(String uid) {
        return String.format("%s/?uid=%s", SHARE_HOST, uid);
    }

    public static String buildContent(String uid) {
        return build(uid);
    }

    /**
     * The share page of a result, tagged with where it comes from, e.g.
     * https://share.example/?id=abc&type=fakeVoiceIdentify.
     */
    public static String buildContent(String id, String type) {
        return String.format("%s/?id=%s&type=%s", SHARE_HOST, id, type);
    }

    /**
     * The share page of the signed-in user, or the bare page when no one is signed in.
     */
    public static String getContent() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        return user == null ? SHARE_HOST : build(user.get_id());
    }
}
