package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback bound to the password login activity; the handling for this view lives in
 * onViewClicked.
 */
public class LoginPasswordClickListener3 extends b_2 {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener3(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
