/*
 * Delegates each click the debouncing base class lets through to
 * UserInfoTaskActivity.onViewClicked, passing the clicked View so the activity receives which view
 * fired.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TaskViewClickListener extends DebouncingOnClickListener {
    public final UserInfoTaskActivity_ViewBinding binding;
    public final UserInfoTaskActivity activity;

    public TaskViewClickListener(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
