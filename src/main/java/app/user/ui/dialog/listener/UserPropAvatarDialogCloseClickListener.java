/*
 * Debounced click listener for the close control of the avatar prop dialog; it sends each click,
 * with its view, to UserPropAvatarDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropAvatarDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserPropAvatarDialogCloseClickListener extends DebouncingOnClickListener {
    public final UserPropAvatarDialog dialog;
    public final UserPropAvatarDialog_ViewBinding binding;

    public UserPropAvatarDialogCloseClickListener(
            UserPropAvatarDialog_ViewBinding binding,
            UserPropAvatarDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Closing is decided inside the dialog from the view it receives, not by this listener.
        dialog.onViewClicked(view);
    }
}
