package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPhoneActivity;
import com.renverio.renverio.module.login.ui.LoginPhoneActivity_ViewBinding;

import e.a.b_2;

/**
 * Phone screen click callback; the view is passed unchanged, so onViewClicked must tell the views
 * apart.
 */
public class LoginPhoneClickListener2 extends b_2 {
    public final LoginPhoneActivity_ViewBinding viewBinding;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickListener2(LoginPhoneActivity_ViewBinding viewBinding, LoginPhoneActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
