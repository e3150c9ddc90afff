package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class UserInfoCardFollowCardClickListener extends DebouncingOnClickListener {

    public final UserInfoCardDialog_ViewBinding binding;
    public final UserInfoCardDialog dialog;

    public UserInfoCardFollowCardClickListener(UserInfoCardDialog_ViewBinding binding, UserInfoCardDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
