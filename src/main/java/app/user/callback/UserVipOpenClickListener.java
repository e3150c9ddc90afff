/*
 * Forwards debounced clicks from views bound for UserVipOpenActivity to its no-argument
 * onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserVipOpenActivity;
import com.renverio.renverio.module.user.ui.UserVipOpenActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserVipOpenClickListener extends DebouncingOnClickListener {
    public final UserVipOpenActivity_ViewBinding binding;
    public final UserVipOpenActivity activity;

    public UserVipOpenClickListener(UserVipOpenActivity_ViewBinding binding, UserVipOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on, so every bound view wired to this listener triggers the
     * same call.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
