/*
 * Forwards debounced clicks from views bound for UserVipHomeActivity to the activity's onClick,
 * not onViewClicked, passing the clicked view.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;
import com.renverio.renverio.module.user.ui.UserVipHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserVipHomeClickHandler extends DebouncingOnClickListener {
    public final UserVipHomeActivity_ViewBinding binding;
    public final UserVipHomeActivity activity;

    public UserVipHomeClickHandler(UserVipHomeActivity_ViewBinding binding, UserVipHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this after dropping repeat clicks that arrive too quickly.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
