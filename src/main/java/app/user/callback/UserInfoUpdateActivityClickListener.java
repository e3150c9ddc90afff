/*
 * Debounced click listener that routes clicks in the user info editing activity to
 * UserInfoUpdateActivity.onViewClicked, passing along the view that was clicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateActivityClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateActivity activity;
    public final UserInfoUpdateActivity_ViewBinding binding;

    public UserInfoUpdateActivityClickListener(
            UserInfoUpdateActivity_ViewBinding binding,
            UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the ButterKnife base class before doClick runs, so the
        // activity sees at most one of them.
        activity.onViewClicked(view);
    }
}
