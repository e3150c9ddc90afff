package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

import e.a.b_2;

/**
 * Click target for the card update dialog. It forwards the clicked view to the dialog's
 * onViewClicked for dispatch.
 */
public class UserInfoCardDialogClickListener extends b_2 {
    public final UserInfoCardUpdateDialog dialog;
    public final UserInfoCardUpdateDialog_ViewBinding binding;

    public UserInfoCardDialogClickListener(
            UserInfoCardUpdateDialog_ViewBinding binding,
            UserInfoCardUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onViewClicked(v);
    }
}
