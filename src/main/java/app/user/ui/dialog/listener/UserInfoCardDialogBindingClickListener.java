package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

import e.a.b_2;

/**
 * A second click target bound on the card update dialog. The view is passed on so onViewClicked
 * can distinguish the source.
 */
public class UserInfoCardDialogBindingClickListener extends b_2 {
    public final UserInfoCardUpdateDialog dialog;
    public final UserInfoCardUpdateDialog_ViewBinding binding;

    public UserInfoCardDialogBindingClickListener(
            UserInfoCardUpdateDialog_ViewBinding binding,
            UserInfoCardUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
