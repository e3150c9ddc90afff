/*
 * Hands each debounced click on a view bound for UserInfoUpdateActivity to the activity's
 * onViewClicked, together with that view.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateClickHandler extends DebouncingOnClickListener {
    public final UserInfoUpdateActivity_ViewBinding binding;
    public final UserInfoUpdateActivity activity;

    public UserInfoUpdateClickHandler(UserInfoUpdateActivity_ViewBinding binding, UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs from the base class's onClick once its repeat-click filter lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
