package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

import e.a.b_2;

/**
 * A fourth click target on the avatar prop dialog. onViewClicked receives the view and branches on
 * it.
 */
public class UserPropAvatarDialogConfirmClickListener extends b_2 {
    public final UserPropAvatarDialog dialog;
    public final UserPropAvatarDialog_ViewBinding binding;

    public UserPropAvatarDialogConfirmClickListener(
            UserPropAvatarDialog_ViewBinding binding,
            UserPropAvatarDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
