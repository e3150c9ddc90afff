/*
 * Callback for a LoginInfo result on the password login screen; both onSuccess and onError have
 * empty bodies, so either outcome is ignored here.
 */
package app.login.callbacks;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

import app.callback.ResultCallback;

public class LoginPasswordLoginInfoCallback implements ResultCallback<LoginInfo> {
    public final LoginPWActivity activity;

    public LoginPasswordLoginInfoCallback(LoginPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo data) {

    }

    @Override
    public void onError(Throwable ex) {

    }
}
