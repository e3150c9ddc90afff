/*
 * Debounced click listener for the user info editing activity. Each click that passes the debounce
 * is forwarded, with the clicked view, to UserInfoUpdateActivity.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateActivityBindListener extends DebouncingOnClickListener {
    public final UserInfoUpdateActivity activity;
    public final UserInfoUpdateActivity_ViewBinding binding;

    public UserInfoUpdateActivityBindListener(
            UserInfoUpdateActivity_ViewBinding binding,
            UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells apart the views wired to this listener only by the view argument it
        // receives here.
        activity.onViewClicked(view);
    }
}
