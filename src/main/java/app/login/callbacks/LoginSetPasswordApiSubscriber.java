package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import g.a.a.a.d.a_2;

import i.b.b.b_2;

public class LoginSetPasswordApiSubscriber extends ResponseObserver<ResponseBean> {
    public final LoginSetPWActivity activity;

    public LoginSetPasswordApiSubscriber(LoginSetPWActivity activity) {
        this.activity = activity;
    }


    /**
     * The toast is shown first, then the /setting/account route; unlike the other subscribers, no
     * flags or host context are passed.
     */
    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        this.activity.showToastRes(2131821245);
        a_2.b().a("/setting/account").navigation();
    }

    @Override
    public void onStart(b_2 d) {
        super.onStart(d);
        ((BaseActivity) this.activity).disposables.b(d);
    }

    /**
     * API errors are logged by the activity after base handling, and nothing else changes.
     */
    @Override
    public void handleApiError(ApiException ex) {
        super.handleApiError(ex);
        this.activity.logError(ex);
    }
}
