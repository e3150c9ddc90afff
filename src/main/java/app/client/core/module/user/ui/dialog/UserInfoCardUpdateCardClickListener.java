/*
 * Passes a debounced click on one view of the card update dialog to the dialog's onViewClicked
 * unchanged.
 */
package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoCardUpdateCardClickListener extends DebouncingOnClickListener {
    public final UserInfoCardUpdateDialog dialog;
    public final UserInfoCardUpdateDialog_ViewBinding binding;

    public UserInfoCardUpdateCardClickListener(
            UserInfoCardUpdateDialog_ViewBinding binding,
            UserInfoCardUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Shares onViewClicked with the close and OK listeners, so the view argument is what marks
     * which one fired.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
