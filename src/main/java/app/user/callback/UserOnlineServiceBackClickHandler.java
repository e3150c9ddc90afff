/*
 * Forwards each click on its view to UserOnlineServiceActivity's onViewClicked; the debouncing
 * drops a click that arrives before the previous one was handled.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserOnlineServiceBackClickHandler extends DebouncingOnClickListener {
    public final UserOnlineServiceActivity activity;
    public final UserOnlineServiceActivity_ViewBinding binding;

    public UserOnlineServiceBackClickHandler(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        this.activity.onViewClicked(view);
    }
}
