/*
 * Debounced click listener for the ID editing dialog: clicks that pass the debounce are forwarded,
 * with their view, to UserInfoUpdateIdDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoIdDialogClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateIdDialog dialog;
    public final UserInfoUpdateIdDialog_ViewBinding binding;

    public UserInfoIdDialogClickListener(
            UserInfoUpdateIdDialog_ViewBinding binding,
            UserInfoUpdateIdDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base class drops quick repeat taps before this call, so the dialog sees
        // at most one of them.
        dialog.onViewClicked(view);
    }
}
