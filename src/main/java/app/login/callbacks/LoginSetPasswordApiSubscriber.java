/*
 * Observes a set-password request: the subscription joins the activity's disposables, success
 * shows a confirmation toast and then routes to the account settings path, and API errors are
 * passed to the activity's logger.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class LoginSetPasswordApiSubscriber extends ResponseObserver<ResponseBean> {
    public final LoginSetPWActivity activity;

    public LoginSetPasswordApiSubscriber(LoginSetPWActivity activity) {
        this.activity = activity;
    }


    /**
     * The toast is shown before routing; no intent flags or context are given for this route,
     * unlike the main-screen routes.
     */
    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        this.activity.showToastRes(R.string.str_login_set_password_api_subscriber);
        ARouter.getInstance().build("/setting/account").navigation();
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        this.activity.disposables.add(d);
    }

    /**
     * After the base handler runs, the error only goes to the activity's logError; no other state
     * is changed here.
     */
    @Override
    public void handleApiError(ApiException ex) {
        super.handleApiError(ex);
        this.activity.logError(ex);
    }
}
