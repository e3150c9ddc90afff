/*
 * Relays each accepted click on a login main screen view to the activity's onViewClicked, with
 * ButterKnife filtering rapid repeat taps first.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener4 extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener4(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Runs after the base class has disabled further clicks until it re-enables them, so quick
     * double taps call the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
