/*
 * Sends debounced clicks on a login main screen view to the activity's onViewClicked, which
 * receives the tapped view so it can tell which one fired.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only for clicks it lets through, so a tap landing
     * before it re-enables clicking is dropped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
