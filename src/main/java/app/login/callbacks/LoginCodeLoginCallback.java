/*
 * Handles a login result started from LoginCodeActivity. At start, the subscription joins the
 * activity's disposables. On success, a loginSuccess event is logged only when accessIsRegist
 * reports true, then the activity's success handler runs. API errors with code 0xffffffd2 open the
 * report dialog, and all other API errors go to logError.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class LoginCodeLoginCallback extends ResponseObserver<LoginBean> {

    public final LoginCodeActivity activity;

    public LoginCodeLoginCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        super.onSuccess(loginBean);
        if (LoginCodeActivity.accessIsRegist(activity)) {
            AppLogger.getInstance().log("loginSuccess");
        }
        LoginCodeActivity.accessOnLoginSuccess(activity, loginBean);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // The same code opens the report dialog in LoginMainLoginCallback, LoginMainRegistCallback
        // and LoginMainWxLoginCallback.
        if (e.getCode() == 0xffffffd2) {
            LoginCodeActivity.accessShowReportDialog(activity, e);
        } else {
            activity.logError(e);
        }
    }
}
