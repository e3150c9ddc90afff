/*
 * Debounced click listener for the game update dialog: each click that passes the ButterKnife
 * debounce goes, with its view, to UserInfoGameUpdateDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoGameDialogClickListener extends DebouncingOnClickListener {
    public final UserInfoGameUpdateDialog dialog;
    public final UserInfoGameUpdateDialog_ViewBinding binding;

    public UserInfoGameDialogClickListener(
            UserInfoGameUpdateDialog_ViewBinding binding,
            UserInfoGameUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog receives the clicked view as its only input, so it picks the action by which
        // view was tapped.
        dialog.onViewClicked(v);
    }
}
