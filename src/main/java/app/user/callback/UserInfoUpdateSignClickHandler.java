/*
 * Passes clicks that get past the base listener's debouncing to the sign-update activity's
 * onViewClicked. The clicked view is handed over, so the activity can tell which bound view was
 * pressed.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateSignClickHandler extends DebouncingOnClickListener {
    public final UserInfoUpdateSignActivity activity;
    public final UserInfoUpdateSignActivity_ViewBinding binding;

    public UserInfoUpdateSignClickHandler(UserInfoUpdateSignActivity_ViewBinding binding, UserInfoUpdateSignActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
