/*
 * Sends debounced clicks on a phone login screen view to LoginPhoneActivity.onViewClicked along
 * with the tapped view.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPhoneClickListener extends DebouncingOnClickListener {
    public final LoginPhoneActivity_ViewBinding viewBinding;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class lets only the first of a rapid series of taps through, so this
     * runs once per accepted click.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
