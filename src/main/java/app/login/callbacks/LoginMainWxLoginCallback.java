/*
 * Handles a login result for LoginMainActivity that carries a wxCode. Success calls the activity's
 * success handler with false. Every API error hides loading first. Code 33, which
 * requireBindMobile throws for accounts without a bound mobile, opens /login/phone; code
 * 0xffffffd2 opens the report dialog; all others go to logError.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

public class LoginMainWxLoginCallback extends ResponseObserver<LoginBean> {

    public final LoginMainActivity activity;
    public final String wxCode;

    public LoginMainWxLoginCallback(LoginMainActivity activity, String wxCode) {
        this.activity = activity;
        this.wxCode = wxCode;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        super.onSuccess(loginBean);
        LoginMainActivity.accessOnLoginSuccess(activity, loginBean, false);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        LoginMainActivity.accessHideLoading(activity);
        // The wxCode stored at construction is passed on, so the phone binding page continues with
        // the same code.
        if (e.getCode() == 33) {
            ARouter.getInstance()
                    .build("/login/phone")
                    .withString("WxCode", wxCode)
                    .navigation();
        } else if (e.getCode() == 0xffffffd2) {
            LoginMainActivity.accessShowReportDialog(activity, "", e, false);
        } else {
            activity.logError(e);
        }
    }
}
