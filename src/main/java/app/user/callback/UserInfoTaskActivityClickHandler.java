/*
 * Sends each debounced click from the task screen's bound views to
 * UserInfoTaskActivity.onViewClicked, along with the clicked view.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoTaskActivityClickHandler extends DebouncingOnClickListener {
    public final UserInfoTaskActivity_ViewBinding binding;
    public final UserInfoTaskActivity activity;

    public UserInfoTaskActivityClickHandler(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the ButterKnife base class's onClick, which drops repeat clicks that arrive
     * before it re-enables clicking.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
