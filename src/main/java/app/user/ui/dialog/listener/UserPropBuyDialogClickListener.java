/*
 * Debounced click listener for the prop purchase dialog: each click that passes the debounce goes,
 * with its view, to UserPropBuyDialog.onViewClicked.
 */
package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserPropBuyDialogClickListener extends DebouncingOnClickListener {
    public final UserPropBuyDialog dialog;
    public final UserPropBuyDialog_ViewBinding binding;

    public UserPropBuyDialogClickListener(
            UserPropBuyDialog_ViewBinding binding,
            UserPropBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog picks its action from the clicked view, so one listener type can serve all of
        // its buttons.
        dialog.onViewClicked(view);
    }
}
