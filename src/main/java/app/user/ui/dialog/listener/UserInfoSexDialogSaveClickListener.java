/*
 * Debounced click listener for the save control of the gender editing dialog. It forwards each
 * click, with its view, to UserInfoUpdateSexDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoSexDialogSaveClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateSexDialog dialog;
    public final UserInfoUpdateSexDialog_ViewBinding binding;

    public UserInfoSexDialogSaveClickListener(
            UserInfoUpdateSexDialog_ViewBinding binding,
            UserInfoUpdateSexDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The same dialog method also receives option clicks, so the view argument is what marks
        // this one as save.
        dialog.onViewClicked(view);
    }
}
