/*
 * Debounced click listener for the save control of the ID editing dialog; it hands each click,
 * with its view, to UserInfoUpdateIdDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateIdDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoIdDialogSaveClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateIdDialog dialog;
    public final UserInfoUpdateIdDialog_ViewBinding binding;

    public UserInfoIdDialogSaveClickListener(
            UserInfoUpdateIdDialog_ViewBinding binding,
            UserInfoUpdateIdDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells save apart from its other controls only by this view argument, since
        // both listeners call the same method.
        dialog.onViewClicked(view);
    }
}
