package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvCancel view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserPropMsgDialogCancelClickListener extends DebouncingOnClickListener {

    public final UserPropMsgDialog_ViewBinding binding;
    public final UserPropMsgDialog dialog;

    public UserPropMsgDialogCancelClickListener(UserPropMsgDialog_ViewBinding binding, UserPropMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
