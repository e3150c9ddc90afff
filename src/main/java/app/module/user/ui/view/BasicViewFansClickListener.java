package app.module.user.ui.view;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutFans view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class BasicViewFansClickListener extends DebouncingOnClickListener {

    public final UserInfoBasicView_ViewBinding binding;
    public final UserInfoBasicView target;

    public BasicViewFansClickListener(UserInfoBasicView_ViewBinding binding, UserInfoBasicView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
