/*
 * A Butter Knife click listener that hands each debounced click, with its View, to
 * UserVipHomeActivity.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;
import com.renverio.renverio.module.user.ui.UserVipHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VipHomeClickListener extends DebouncingOnClickListener {
    public final UserVipHomeActivity_ViewBinding binding;
    public final UserVipHomeActivity activity;

    /**
     * Keeps the binding and the activity; only the activity is called on click.
     */
    public VipHomeClickListener(UserVipHomeActivity_ViewBinding binding, UserVipHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
