package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import i.b.b.b_2;

public class LoginMainLoginCallback extends ResponseObserver<LoginBean> {

    public final LoginMainTokenListener holder;

    public LoginMainLoginCallback(LoginMainTokenListener holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(b_2 d) {
        super.onStart(d);
        ((BaseActivity) holder.activity).disposables.b(d);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        super.onSuccess(loginBean);
        LoginMainActivity.onLoginSuccess(holder.activity, loginBean, true);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        LoginMainActivity.hideLoading(holder.activity);
        if (e.getCode() == 0xffffffd2) {
            LoginMainActivity.showReportDialog(holder.activity, "", e, false);
        } else {
            holder.activity.logError(e);
        }
    }
}
