/*
 * Handles the result of a login started from SplashActivity. It picks the next screen from the
 * user's profile, and the splash screen is finished whether the login succeeds or fails.
 */
package app.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.other.ui.SplashActivity;

import app.callback.ResultCallback;

public class LoginCallback implements ResultCallback<LoginInfo> {
    public final SplashActivity activity;
    public final UserInfoBean userInfo;

    public LoginCallback(SplashActivity activity, UserInfoBean userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(LoginInfo data) {
        // A non-empty head and nickname count as a complete profile, so the user goes straight to
        // the main route.
        if (!TextUtils.isEmpty(userInfo.getHead()) && !TextUtils.isEmpty(userInfo.getNickname())) {
            ARouter.getInstance().build("/main/main").navigation(SplashActivity.contextOf(activity));
        } else {
            // With an incomplete profile, a user who has no password yet is sent to set one, with
            // isSetInfo false; anyone else is sent to fill in their info.
            if (!userInfo.isSetPassword()) {
                activity.showToastRes(R.string.welcome_new_user);
                ARouter.getInstance().build("/login/set_pw")
                        .withBoolean("isSetInfo", false)
                        .navigation();
            } else {
                activity.showToastRes(R.string.improve_info);
                ARouter.getInstance().build("/login/set_info").navigation();
            }
        }
        // Finishing after navigation takes the splash screen off the back stack.
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        com.socks.library.KLog.e(e);
        // On failure the error is logged, then forceLogout is called with an empty string before
        // the splash screen closes.
        App.getInstance().forceLogout("");
        activity.finish();
    }
}
