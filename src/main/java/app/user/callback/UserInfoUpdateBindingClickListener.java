package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import e.a.b_2;

/**
 * Forwards each click to the activity's onViewClicked and passes the clicked view, so the activity
 * can tell which view was hit.
 */
public class UserInfoUpdateBindingClickListener extends b_2 {
    public final UserInfoUpdateActivity_ViewBinding binding;
    public final UserInfoUpdateActivity activity;

    public UserInfoUpdateBindingClickListener(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
