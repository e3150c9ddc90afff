/*
 * Forwards debounced clicks from the follow screen's bound views to
 * UserInfoFollowActivity.onViewClicked, handing over the clicked view.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoFollowActivity;
import com.renverio.renverio.module.user.ui.UserInfoFollowActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoFollowClickListener extends DebouncingOnClickListener {
    public final UserInfoFollowActivity_ViewBinding binding;
    public final UserInfoFollowActivity activity;

    public UserInfoFollowClickListener(UserInfoFollowActivity_ViewBinding binding, UserInfoFollowActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called from the base class's onClick, which screens out repeat taps that arrive before it
     * re-enables clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
