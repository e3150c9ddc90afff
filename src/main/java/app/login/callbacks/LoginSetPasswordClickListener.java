package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetPWActivity;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback for the set-password screen; any view it receives goes straight to the activity's
 * onViewClicked.
 */
public class LoginSetPasswordClickListener extends b_2 {
    public final LoginSetPWActivity_ViewBinding viewBinding;
    public final LoginSetPWActivity activity;

    public LoginSetPasswordClickListener(LoginSetPWActivity_ViewBinding viewBinding, LoginSetPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
