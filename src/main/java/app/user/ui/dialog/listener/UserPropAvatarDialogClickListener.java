/*
 * Debounced click listener for the avatar prop dialog that forwards each click that passes the
 * debounce, with its view, to UserPropAvatarDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserPropAvatarDialogClickListener extends DebouncingOnClickListener {
    public final UserPropAvatarDialog dialog;
    public final UserPropAvatarDialog_ViewBinding binding;

    public UserPropAvatarDialogClickListener(
            UserPropAvatarDialog_ViewBinding binding,
            UserPropAvatarDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog decides what to do from the view alone; this listener adds nothing of its
        // own.
        dialog.onViewClicked(view);
    }
}
