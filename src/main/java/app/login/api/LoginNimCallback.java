/*
 * Handles the result of a NetEase NIM login attempt for LoginRepository. On success it marks the
 * UIKit login, saves account and token in SessionManager, and sends a welcome message through the
 * repository. It then notifies the optional callback. Failures retry the same LoginInfo through
 * the repository until its retry counter reaches 5. Exceptions and exhausted retries report an
 * ApiException instead.
 */
package app.login.api;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.callback.ResultCallback;
import app.session.SessionManager;
import app.data.net.ApiException;
import app.session.AppLogger;
import com.socks.library.KLog;

public class LoginNimCallback implements RequestCallback<LoginInfo> {
    public final ResultCallback callback;
    public final LoginInfo loginInfo;
    public final LoginRepository repository;

    public LoginNimCallback(LoginRepository repository, ResultCallback callback, LoginInfo loginInfo) {
        this.repository = repository;
        this.callback = callback;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        NimUIKit.loginSuccess(param.getAccount());
        SessionManager.getInstance().saveNimLogin(param.getAccount(), param.getToken());
        LoginRepository.callSendWelcomeMessage(repository);
        if (callback != null) {
            callback.onSuccess(param);
        }
    }

    @Override
    public void onFailed(int code) {
        KLog.e("云信登录失败：" + code);
        // 失败未满 5 次时重新登录
        if (LoginRepository.getRetryCount(repository) < 5) {
            KLog.e("云信登录失败重试");
            LoginRepository.incrementRetryCount(repository);
            LoginRepository.callLoginNimKit(repository, loginInfo, callback);
        } else {
            if (callback != null) {
                callback.onError(new ApiException(code, "云信登录失败"));
            }
        }
    }

    @Override
    public void onException(Throwable exception) {
        exception.printStackTrace();
        AppLogger.getInstance().log("LoginRepository", "loginNim onException:" + exception);
        KLog.e("云信登录失败：" + exception.getMessage());
        // Exceptions are never retried; they always report code -1.
        if (callback != null) {
            callback.onError(new ApiException(-1, "云信登录失败"));
        }
    }
}
