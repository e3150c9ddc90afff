package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoFollowActivity;
import com.renverio.renverio.module.user.ui.UserInfoFollowActivity_ViewBinding;

import e.a.b_2;

/**
 * Forwards each click to the activity's onViewClicked and passes the clicked view, so the activity
 * can tell which view was hit.
 */
public class UserInfoFollowClickListener extends b_2 {
    public final UserInfoFollowActivity_ViewBinding binding;
    public final UserInfoFollowActivity activity;

    public UserInfoFollowClickListener(UserInfoFollowActivity_ViewBinding binding, UserInfoFollowActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
