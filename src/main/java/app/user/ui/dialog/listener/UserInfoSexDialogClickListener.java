/*
 * Debounced click listener for the gender editing dialog: each click that passes the debounce
 * goes, with its view, to UserInfoUpdateSexDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoSexDialogClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateSexDialog dialog;
    public final UserInfoUpdateSexDialog_ViewBinding binding;

    public UserInfoSexDialogClickListener(
            UserInfoUpdateSexDialog_ViewBinding binding,
            UserInfoUpdateSexDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Since the dialog receives the view, it can handle several option controls through this
        // one listener type.
        dialog.onViewClicked(view);
    }
}
