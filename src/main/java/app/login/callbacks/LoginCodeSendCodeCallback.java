/*
 * Handles the response to a send-code request from LoginCodeActivity. The subscription is
 * registered with the activity. On success, a confirmation toast appears and the activity's
 * countdown timer starts with 60. API errors show the exception message as a toast.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class LoginCodeSendCodeCallback extends ResponseObserver<ResponseBean> {

    public final LoginCodeActivity activity;

    public LoginCodeSendCodeCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        activity.showToastRes(R.string.str_login_code_send_code_callback);
        LoginCodeActivity.accessStartCountdownTimer(activity, 60);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.showToast(e.getMessage());
    }
}
