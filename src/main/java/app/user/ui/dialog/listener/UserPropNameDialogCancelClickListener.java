package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropNameDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropNameDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvCancel view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserPropNameDialogCancelClickListener extends DebouncingOnClickListener {

    public final UserPropNameDialog_ViewBinding binding;
    public final UserPropNameDialog dialog;

    public UserPropNameDialogCancelClickListener(UserPropNameDialog_ViewBinding binding, UserPropNameDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
