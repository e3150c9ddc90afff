package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity_ViewBinding;

import e.a.b_2;

public class LoginCodeFirstClickListener extends b_2 {

    public final LoginCodeActivity_ViewBinding binding;
    public final LoginCodeActivity activity;

    public LoginCodeFirstClickListener(LoginCodeActivity_ViewBinding binding, LoginCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
