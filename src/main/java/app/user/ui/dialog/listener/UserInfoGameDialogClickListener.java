package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

import e.a.b_2;

/**
 * Click target for the game update dialog. It forwards the view to the dialog's onViewClicked,
 * which picks the action.
 */
public class UserInfoGameDialogClickListener extends b_2 {
    public final UserInfoGameUpdateDialog dialog;
    public final UserInfoGameUpdateDialog_ViewBinding binding;

    public UserInfoGameDialogClickListener(
            UserInfoGameUpdateDialog_ViewBinding binding,
            UserInfoGameUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onViewClicked(v);
    }
}
