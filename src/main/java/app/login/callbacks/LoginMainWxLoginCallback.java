package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import g.a.a.a.d.a_2;

import i.b.b.b_2;

public class LoginMainWxLoginCallback extends ResponseObserver<LoginBean> {

    public final LoginMainActivity activity;
    public final String wxCode;

    public LoginMainWxLoginCallback(LoginMainActivity activity, String wxCode) {
        this.activity = activity;
        this.wxCode = wxCode;
    }

    @Override
    public void onStart(b_2 d) {
        super.onStart(d);
        ((BaseActivity) activity).disposables.b(d);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        super.onSuccess(loginBean);
        LoginMainActivity.onLoginSuccess(activity, loginBean, false);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        LoginMainActivity.hideLoading(activity);
        if (e.getCode() == 33) {
            a_2.b()
                    .a("/login/phone")
                    .withString("WxCode", wxCode)
                    .navigation();
        } else if (e.getCode() == 0xffffffd2) {
            LoginMainActivity.showReportDialog(activity, "", e, false);
        } else {
            activity.logError(e);
        }
    }
}
