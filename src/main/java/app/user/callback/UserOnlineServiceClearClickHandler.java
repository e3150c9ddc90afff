package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity;
import com.renverio.renverio.module.user.ui.UserOnlineServiceActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvBarClear view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserOnlineServiceClearClickHandler extends DebouncingOnClickListener {

    public final UserOnlineServiceActivity_ViewBinding binding;
    public final UserOnlineServiceActivity activity;

    public UserOnlineServiceClearClickHandler(UserOnlineServiceActivity_ViewBinding binding, UserOnlineServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
