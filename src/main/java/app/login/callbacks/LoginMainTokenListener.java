/*
 * Receives token results from the phone auth SDK's TokenResultListener for LoginMainActivity.
 * onTokenSuccess parses the JSON payload with Gson and branches on its code. 600024 shows the
 * one-tap entry and may configure the auth page or request a login token. 600000 closes the auth
 * page and logs in through LoginRepository with the returned token. onTokenFailed falls back to
 * normal login for every code except 700000 and always hides loading.
 */
package app.login.callbacks;

import android.text.TextUtils;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.AliPhoneAuthResponse;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.login.api.LoginRepository;
import app.util.ViewUtils;
import com.socks.library.KLog;

public class LoginMainTokenListener implements TokenResultListener {

    public final LoginMainActivity activity;

    public LoginMainTokenListener(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenSuccess(String datas) {
        KLog.e("onTokenSuccess");
        // An empty payload only clears the auth-started flag.
        if (!TextUtils.isEmpty(datas)) {
            AliPhoneAuthResponse response = App.getGson().fromJson(datas, AliPhoneAuthResponse.class);
            if ("600024".equals(response.getCode())) {
                ViewUtils.show(activity.mTvOneLogin);
                // If an auth attempt was requested before this result, the page is configured and
                // a token is requested with argument 5000, then the flag is cleared so the request
                // is made once. Otherwise the page is configured only when the privacy agreement
                // is selected.
                if (LoginMainActivity.accessAuthStarted(activity)) {
                    LoginMainActivity.accessConfigAuthPage(activity);
                    LoginMainActivity.accessAuthHelper(activity).getLoginToken(LoginMainActivity.accessActivityContext(activity), 5000);
                    LoginMainActivity.accessSetAuthStarted(activity, false);
                } else if (activity.mTvPrivacyAgree.isSelected()) {
                    LoginMainActivity.accessConfigAuthPage(activity);
                }
            } else if ("600000".equals(response.getCode())) {
                LoginMainActivity.accessShowLoading(activity);
                LoginMainActivity.accessAuthHelper(activity).quitLoginPage();
                // The result goes to LoginMainLoginCallback, which reaches the activity through
                // this listener's activity field.
                LoginRepository.getInstance()
                        .loginByNativeMobile(response.getToken())
                        .subscribe(new LoginMainLoginCallback(this));
                // The flag is cleared right after the login request is subscribed, without waiting
                // for its result.
                LoginMainActivity.accessSetAuthStarted(activity, false);
            }
        } else {
            LoginMainActivity.accessSetAuthStarted(activity, false);
        }
    }

    @Override
    public void onTokenFailed(String datas) {
        KLog.e("onTokenFailed:" + datas);
        AliPhoneAuthResponse response = App.getGson().fromJson(datas, AliPhoneAuthResponse.class);
        // Code 700000 leaves the page and the flag as they are. Every other code shows the normal
        // login, and all of them except 700001 also clear the auth-started flag.
        if ("700000".equals(response.getCode())) {
        } else if ("700001".equals(response.getCode())) {
            LoginMainActivity.showNormalLogin(activity);
        } else if ("600015".equals(response.getCode())) {
            LoginMainActivity.accessSetAuthStarted(activity, false);
            LoginMainActivity.showNormalLogin(activity);
        } else if (LoginMainActivity.accessAuthStarted(activity)) {
            LoginMainActivity.accessSetAuthStarted(activity, false);
            LoginMainActivity.showNormalLogin(activity);
        } else {
            LoginMainActivity.accessSetAuthStarted(activity, false);
            LoginMainActivity.showNormalLogin(activity);
        }
        // Runs after every branch, including 700000.
        LoginMainActivity.accessHideLoading(activity);
    }
}
