/*
 * Bridges a phone login screen view's debounced clicks to the activity's onViewClicked, which
 * receives the view that was tapped.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPhoneClickListener3 extends DebouncingOnClickListener {
    public final LoginPhoneActivity_ViewBinding viewBinding;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener3(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the base class accepts, so quick repeated taps produce a single call
     * into the activity.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
