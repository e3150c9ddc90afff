package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import e.a.b_2;

/**
 * Main-screen click callback; the activity's onViewClicked receives the clicked view exactly as it
 * came in.
 */
public class LoginMainClickListener7 extends b_2 {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener7(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
