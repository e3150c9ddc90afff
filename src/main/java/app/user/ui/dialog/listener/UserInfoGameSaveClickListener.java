/*
 * Debounced click listener for the save control of the game update dialog. It sends each click to
 * the same onViewClicked method that the dialog's other click listener calls, passing the view.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoGameSaveClickListener extends DebouncingOnClickListener {
    public final UserInfoGameUpdateDialog dialog;
    public final UserInfoGameUpdateDialog_ViewBinding binding;

    public UserInfoGameSaveClickListener(
            UserInfoGameUpdateDialog_ViewBinding binding,
            UserInfoGameUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view is what lets one dialog method tell save apart from the
        // dialog's other buttons.
        dialog.onViewClicked(view);
    }
}
