/*
 * Handles a password login request: the subscription joins the activity's disposables, a returned
 * LoginBean goes to the activity's success handler, and API errors are sent to one of two handlers
 * by their code.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class LoginPasswordApiSubscriber extends ResponseObserver<LoginBean> {
    public final LoginPWActivity activity;

    public LoginPasswordApiSubscriber(LoginPWActivity activity) {
        this.activity = activity;
    }


    /**
     * The base observer runs first, then d is added to the activity's disposables collection so
     * the activity holds this subscription.
     */
    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        this.activity.disposables.add(d);
    }

    @Override
    public void onSuccess(LoginBean data) {
        super.onSuccess(data);
        LoginPWActivity.onLoginSuccess(this.activity, data);
    }

    /**
     * After the base handler runs, code -46 takes the special error path; every other code,
     * including zero or positive ones, goes to the general error handler.
     */
    @Override
    public void handleApiError(ApiException ex) {
        super.handleApiError(ex);
        if (ex.getCode() == -46) {
            LoginPWActivity.handleSpecialLoginError(this.activity, ex);
        } else {
            LoginPWActivity.handleLoginError(this.activity, ex);
        }
    }
}
