package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipOpenActivity;
import com.renverio.renverio.module.user.ui.UserVipOpenActivity_ViewBinding;

import e.a.b_2;

/**
 * Calls onViewClicked with no argument, so the activity cannot tell which view was clicked. Every
 * view wired here gets the same action.
 */
public class UserVipOpenClickListener extends b_2 {
    public final UserVipOpenActivity_ViewBinding binding;
    public final UserVipOpenActivity activity;

    public UserVipOpenClickListener(UserVipOpenActivity_ViewBinding binding, UserVipOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked();
    }
}
