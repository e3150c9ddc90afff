package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback for the password login screen; each clicked view is passed unchanged to
 * onViewClicked.
 */
public class LoginPasswordClickListener extends b_2 {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
