package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropFollowDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvCancel view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserPropFollowDialogCancelClickListener extends DebouncingOnClickListener {

    public final UserPropFollowDialog_ViewBinding binding;
    public final UserPropFollowDialog dialog;

    public UserPropFollowDialogCancelClickListener(UserPropFollowDialog_ViewBinding binding, UserPropFollowDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
