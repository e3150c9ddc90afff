/*
 * Debounced click listener for the music dialog: each click that passes the debounce is forwarded,
 * with its view, to UserInfoMusicDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMusicDialogClickListener extends DebouncingOnClickListener {
    public final UserInfoMusicDialog dialog;
    public final UserInfoMusicDialog_ViewBinding binding;

    public UserInfoMusicDialogClickListener(
            UserInfoMusicDialog_ViewBinding binding,
            UserInfoMusicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // One dialog method serves all views bound here and picks its action by the view passed
        // in.
        dialog.onViewClicked(v);
    }
}
