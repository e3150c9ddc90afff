package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import i.b.o_2;
import i.b.b.b_2;

public class LoginCodeCountdownObserver implements o_2<Long> {

    public final LoginCodeActivity activity;

    public LoginCodeCountdownObserver(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 d) {
        activity.mTvSendCode.setEnabled(false);
        ((BaseActivity) activity).disposables.b(d);
    }

    @Override
    public void a(Long aLong) {
        activity.mTvSendCode.setText(String.format("%d", aLong));
    }

    @Override
    public void a(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        activity.mTvSendCode.setEnabled(true);
        activity.mTvSendCode.setText(2131822836);
    }
}
