/*
 * Forwards debounced clicks on a set-password screen view to LoginSetPWActivity.onViewClicked,
 * with the tapped view as the argument the activity branches on.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSetPasswordClickListener extends DebouncingOnClickListener {
    public final LoginSetPWActivity_ViewBinding viewBinding;
    public final LoginSetPWActivity activity;

    public LoginSetPasswordClickListener(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only for accepted clicks, so rapid repeat taps reach
     * the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
