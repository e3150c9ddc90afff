/*
 * ResultCallback for the IM login result from LoginMainActivity. onSuccess and onError are both
 * empty, so the outcome leads to no action here.
 */
package app.login.callbacks;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.callback.ResultCallback;

public class LoginMainLoginInfoCallback implements ResultCallback<LoginInfo> {

    public final LoginMainActivity activity;

    public LoginMainLoginInfoCallback(LoginMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {}

    @Override
    public void onError(Throwable e) {}
}
