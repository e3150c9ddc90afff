/*
 * Relays clicks on a set-password screen view, once ButterKnife debouncing accepts them, to the
 * activity's shared onViewClicked handler.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSetPasswordClickListener2 extends DebouncingOnClickListener {
    public final LoginSetPWActivity_ViewBinding viewBinding;
    public final LoginSetPWActivity activity;

    public LoginSetPasswordClickListener2(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Taps landing before the base class re-enables clicking are dropped upstream; the view is
     * forwarded unchanged for the activity.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
