/*
 * Connects a password login screen view to the activity's onViewClicked, with ButterKnife
 * filtering repeat taps before the call.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPasswordClickListener3 extends DebouncingOnClickListener {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener3(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Runs once per accepted tap; the activity receives the tapped view and does the actual
     * handling.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
