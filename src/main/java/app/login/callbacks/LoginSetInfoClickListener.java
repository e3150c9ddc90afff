package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback for the set-info screen; any view it receives goes straight to the activity's
 * onViewClicked without checks.
 */
public class LoginSetInfoClickListener extends b_2 {
    public final LoginSetInfoActivity_ViewBinding viewBinding;
    public final LoginSetInfoActivity activity;

    public LoginSetInfoClickListener(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
