/*
 * Forwards clicks that get past the base listener's debouncing to the prop activity's
 * onViewClicked. The clicked view is passed so that one activity method can serve several buttons.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserPropActivity;
import com.renverio.renverio.module.user.ui.UserPropActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserPropClickHandler extends DebouncingOnClickListener {
    public final UserPropActivity activity;
    public final UserPropActivity_ViewBinding binding;

    public UserPropClickHandler(UserPropActivity_ViewBinding binding, UserPropActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
