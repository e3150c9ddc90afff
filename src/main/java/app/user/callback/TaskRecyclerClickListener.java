/*
 * A Butter Knife click listener whose doClick forwards the clicked View to
 * UserInfoTaskActivity.onViewClicked. Repeat taps arriving too quickly are dropped by the base
 * class before doClick.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TaskRecyclerClickListener extends DebouncingOnClickListener {
    public final UserInfoTaskActivity_ViewBinding binding;
    public final UserInfoTaskActivity activity;

    public TaskRecyclerClickListener(UserInfoTaskActivity_ViewBinding binding, UserInfoTaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
