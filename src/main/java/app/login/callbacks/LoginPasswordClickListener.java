/*
 * Forwards debounced clicks on a password login screen view to LoginPWActivity.onViewClicked,
 * passing along the tapped view.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPasswordClickListener extends DebouncingOnClickListener {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls this only for accepted clicks, so a rapid second tap never
     * reaches the activity.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
