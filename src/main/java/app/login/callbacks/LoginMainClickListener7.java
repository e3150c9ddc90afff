/*
 * Hands debounced clicks from a login main screen view to LoginMainActivity.onViewClicked, keeping
 * click decisions in the activity.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener7 extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener7(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * A tap made before the base class re-enables clicking is discarded upstream, so this call
     * runs once per accepted tap.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
