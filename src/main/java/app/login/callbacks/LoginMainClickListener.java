package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback for the main login screen; any view it receives goes straight to the activity's
 * onViewClicked.
 */
public class LoginMainClickListener extends b_2 {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
