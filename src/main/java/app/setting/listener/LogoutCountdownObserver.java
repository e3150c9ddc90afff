/*
 * Drives the send-code label of the logout screen through a countdown. Subscribing disables the
 * label, each value is shown as its text, and completion enables it again with the get-code hint.
 */
package app.setting.listener;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class LogoutCountdownObserver implements Observer<Long> {

    public final SettingAccountLogoutActivity activity;

    public LogoutCountdownObserver(SettingAccountLogoutActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete() {
        activity.mTvSendCode.setEnabled(true);
        activity.mTvSendCode.setText(R.string.hint_get_msg_code);
    }

    @Override
    public void onError(Throwable e) {
        // An error only prints the stack trace, so the label stays disabled and keeps showing the
        // last value.
        e.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.activity.mTvSendCode.setEnabled(false);
        this.activity.disposables.add(d);
    }

    @Override
    public void onNext(Long value) {
        // Each value is shown as a plain integer; for example, 59 becomes "59", formatted with the
        // default locale.
        this.activity.mTvSendCode.setText(String.format("%d", value));
    }
}
