package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

import e.a.b_2;

/**
 * Routes a bound view of UserPropActivity to its onViewClicked, passing the clicked view along
 * unchanged.
 */
public class UserPropClickHandler extends b_2 {
    public final UserPropActivity activity;
    public final UserPropActivity_ViewBinding binding;

    public UserPropClickHandler(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
