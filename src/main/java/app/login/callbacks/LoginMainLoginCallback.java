/*
 * Handles the phone auth login started by LoginMainTokenListener and reaches the activity through
 * that listener. Success calls the activity's login success handler with true. Every API error
 * first hides loading; code 0xffffffd2 then opens the report dialog with an empty phone and false,
 * and other codes go to logError.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class LoginMainLoginCallback extends ResponseObserver<LoginBean> {

    public final LoginMainTokenListener holder;

    public LoginMainLoginCallback(LoginMainTokenListener holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        ((BaseActivity) holder.activity).disposables.add(d);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        super.onSuccess(loginBean);
        LoginMainActivity.accessOnLoginSuccess(holder.activity, loginBean, true);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        LoginMainActivity.accessHideLoading(holder.activity);
        if (e.getCode() == 0xffffffd2) {
            LoginMainActivity.accessShowReportDialog(holder.activity, "", e, false);
        } else {
            holder.activity.logError(e);
        }
    }
}
