package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import e.a.b_2;

/**
 * Password screen click callback; it forwards the view to onViewClicked, which has to tell views
 * apart.
 */
public class LoginPasswordClickListener2 extends b_2 {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener2(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
