/*
 * Keeps no state of its own: every call reads from the session or the stored prefs at that moment,
 * so results always follow their current values.
 */
package app.common.core.manager;

import com.renverio.renverio.bean.ConfigBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.AppPrefs;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;

/**
 * 当前登录用户：资料、配置与禁言状态
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfo() {
        return SessionManager.getInstance().getUserInfo();
    }

    public ConfigBean getConfig() {
        return AppPrefs.getInstance().getConfig();
    }

    /**
     * Whether the user is still barred from messaging strangers, by server time; showTip also
     * tells the user the reason.
     */
    public boolean isBanned(boolean showTip) {
        UserInfoBean userInfo = getUserInfo();
        UserBanDataBean banData = userInfo == null ? null : userInfo.getBanData();
        // A missing user or missing ban data counts as not banned.
        if (banData == null) {
            return false;
        }
        // The end time is scaled by 1000 to match the server time's scale, in long arithmetic.
        // Example: an end of 100 becomes 100000, so the user stays banned while server time is
        // below 100000.
        boolean banned = banData.getStrangerMsgendTs() * 1000L > SessionManager.getInstance().getServerTime();
        if (banned && showTip) {
            ToastUtils.show(banData.getStrangerMsgreason());
        }
        return banned;
    }
}
