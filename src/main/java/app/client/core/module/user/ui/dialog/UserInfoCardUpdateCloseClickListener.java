/*
 * Relays a click on one view of the card update dialog to the dialog's onViewClicked once
 * debouncing lets it through.
 */
package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoCardUpdateCloseClickListener extends DebouncingOnClickListener {
    public final UserInfoCardUpdateDialog dialog;
    public final UserInfoCardUpdateDialog_ViewBinding binding;

    public UserInfoCardUpdateCloseClickListener(
            UserInfoCardUpdateDialog_ViewBinding binding,
            UserInfoCardUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Called synchronously from the base class's onClick, on the thread that delivered the click.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
