package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

import e.a.b_2;

/**
 * Set-password screen click callback; the view is passed unchanged, so onViewClicked must tell the
 * views apart.
 */
public class LoginSetPasswordClickListener2 extends b_2 {
    public final LoginSetPWActivity_ViewBinding viewBinding;
    public final LoginSetPWActivity activity;

    public LoginSetPasswordClickListener2(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
