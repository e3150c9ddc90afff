package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

import e.a.b_2;

/**
 * Click callback bound to the set-info activity; the handling for this view lives entirely in
 * onViewClicked.
 */
public class LoginSetInfoClickListener3 extends b_2 {
    public final LoginSetInfoActivity_ViewBinding viewBinding;
    public final LoginSetInfoActivity activity;

    public LoginSetInfoClickListener3(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
