/*
 * Drives LoginCodeActivity's send-code button during a countdown. It disables the button and
 * registers the subscription with the activity's disposables on subscribe, shows each emitted
 * number as the button text, and re-enables the button with a fixed label when the sequence
 * completes.
 */
package app.login.callbacks;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class LoginCodeCountdownObserver implements Observer<Long> {

    public final LoginCodeActivity activity;

    public LoginCodeCountdownObserver(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.mTvSendCode.setEnabled(false);
        activity.disposables.add(d);
    }

    @Override
    public void onNext(Long aLong) {
        activity.mTvSendCode.setText(String.format("%d", aLong));
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        activity.mTvSendCode.setEnabled(true);
        activity.mTvSendCode.setText(R.string.str_login_code_countdown_observer);
    }
}
