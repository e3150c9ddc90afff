/*
 * Passes clicks that get past the base listener's debouncing to the visitor activity's
 * onViewClicked. No view is passed, so every view bound to this handler triggers the same action.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;
import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoVisitorClickHandler extends DebouncingOnClickListener {
    public final UserInfoVisitorActivity activity;
    public final UserInfoVisitorActivity_ViewBinding binding;

    public UserInfoVisitorClickHandler(UserInfoVisitorActivity_ViewBinding binding, UserInfoVisitorActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
