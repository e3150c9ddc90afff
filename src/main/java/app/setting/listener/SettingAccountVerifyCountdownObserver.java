/*
 * Drives the send-code label through a countdown. The label is disabled on subscription and shows
 * each emitted number. On completion it is re-enabled and shows a fixed string resource.
 */
package app.setting.listener;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.renverio.renverio.R;

public class SettingAccountVerifyCountdownObserver implements Observer<Long> {

    public final SettingAccountVerifyCodeActivity activity;

    public SettingAccountVerifyCountdownObserver(SettingAccountVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long l) {
        // Each emitted value is shown as plain digits, for example 59 becomes "59".
        activity.mTvSendCode.setText(String.format("%d", l));
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        activity.mTvSendCode.setEnabled(true);
        // Setting the text replaces the last countdown number, and re-enabling the label allows
        // another send.
        activity.mTvSendCode.setText(R.string.str_setting_account_verify_countdown_observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.mTvSendCode.setEnabled(false);
        // Adding the subscription to the activity's disposables puts the countdown under that
        // container's control.
        activity.disposables.add(disposable);
    }
}
