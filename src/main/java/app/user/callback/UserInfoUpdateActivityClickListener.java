package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import e.a.b_2;

/**
 * Click target for the profile update screen. It passes the tapped view to the activity's
 * onViewClicked, which decides what to do from that view.
 */
public class UserInfoUpdateActivityClickListener extends b_2 {
    public final UserInfoUpdateActivity activity;
    public final UserInfoUpdateActivity_ViewBinding binding;

    public UserInfoUpdateActivityClickListener(
            UserInfoUpdateActivity_ViewBinding binding,
            UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
