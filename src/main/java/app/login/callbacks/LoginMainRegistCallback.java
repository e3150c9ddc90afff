/*
 * Routes the user after the registration check for a phone number. The password login page opens
 * only when WxCode is empty, the number is registered and a password is set. Every other case
 * opens the code login page, logging startRegist for unregistered numbers. API errors hide loading
 * and either open the report dialog with this phone or go to logError.
 */
package app.login.callbacks;

import android.text.TextUtils;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

public class LoginMainRegistCallback extends ResponseObserver<IsRegistBean>  {

    public final LoginMainActivity activity;
    public final String phone;

    public LoginMainRegistCallback(LoginMainActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(IsRegistBean registBean) {
        super.onSuccess(registBean);
        // For example, a registered number with a password but a non-empty WxCode still goes to
        // /login/code, so a WxCode flow always passes through code verification.
        if (TextUtils.isEmpty(LoginMainActivity.accessWxCode(activity))
                && registBean.isRegist()
                && registBean.isSetPassword()) {
            // 비밀번호 로그인
            ARouter.getInstance()
                    .build("/login/pw")
                    .withString("phone", phone)
                    .withString("WxCode", LoginMainActivity.accessWxCode(activity))
                    .withString("nationCode", LoginMainActivity.accessNationCode(activity))
                    .navigation();
        } else {
            // 인증번호 로그인
            if (!registBean.isRegist()) {
                // 회원가입 시작
                AppLogger.getInstance().log("startRegist");
            }
            // On this route phone and nationCode are sent as CharSequence extras, while the
            // password route sends them as Strings.
            ARouter.getInstance()
                    .build("/login/code")
                    .withCharSequence("phone", phone)
                    .withCharSequence("nationCode", LoginMainActivity.accessNationCode(activity))
                    .withString("WxCode", LoginMainActivity.accessWxCode(activity))
                    .withBoolean("isRegist", !registBean.isRegist())
                    .navigation();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        LoginMainActivity.accessHideLoading(activity);
        if (e.getCode() == 0xffffffd2) {
            // Unlike the other callbacks, the report dialog here receives the phone and true.
            LoginMainActivity.accessShowReportDialog(activity, phone, e, true);
        } else {
            activity.logError(e);
        }
    }
}
