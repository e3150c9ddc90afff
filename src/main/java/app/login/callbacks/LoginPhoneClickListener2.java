/*
 * Relays clicks on a phone login screen view, after ButterKnife debouncing, to the activity's
 * shared onViewClicked handler.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPhoneClickListener2 extends DebouncingOnClickListener {
    public final LoginPhoneActivity_ViewBinding viewBinding;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener2(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Taps made before the base class re-enables clicking are discarded upstream; the tapped view
     * is passed on unchanged.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
