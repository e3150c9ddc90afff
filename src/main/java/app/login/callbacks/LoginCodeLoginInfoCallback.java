/*
 * ResultCallback for the IM login result from LoginCodeActivity. Both onSuccess and onError have
 * empty bodies, so neither outcome causes any action here.
 */
package app.login.callbacks;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import app.callback.ResultCallback;

public class LoginCodeLoginInfoCallback implements ResultCallback<LoginInfo> {

    public final LoginCodeActivity activity;

    public LoginCodeLoginInfoCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {}

    @Override
    public void onError(Throwable e) {}
}
