/*
 * NIM request callback for a user-info update. Failure codes and exceptions are written both to
 * KLog and to AppLogger under the LoginRepository tag, and success does nothing.
 */
package app.session;

import com.netease.nimlib.sdk.RequestCallback;

import app.session.AppLogger;

/**
 * 更新用户信息
 */
public class UpdateUserInfoCallback implements RequestCallback<Void> {

    public final SessionManager session;

    public UpdateUserInfoCallback(SessionManager session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Void param) {
        
    }

    @Override
    public void onFailed(int code) {
        // The code is the failure code NIM passed to onFailed.
        com.socks.library.KLog.e("更新NIM失败：" + code);
        AppLogger.getInstance().log("LoginRepository", "updateUserInfo failed code:" + code);
    }

    @Override
    public void onException(Throwable exception) {
        AppLogger.getInstance().log("LoginRepository", "updateUserInfo onException:" + exception);
        com.socks.library.KLog.e("更新NIM失败：");
        com.socks.library.KLog.e(exception);
    }
}
