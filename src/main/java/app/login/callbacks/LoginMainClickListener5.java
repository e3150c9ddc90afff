package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import e.a.b_2;

/**
 * Main login click callback; it adds no logic of its own and forwards the view to onViewClicked.
 */
public class LoginMainClickListener5 extends b_2 {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener5(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
