package app.user.ui.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropBuyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnBuyCoin view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserPropBuyDialogCoinClickListener extends DebouncingOnClickListener {

    public final UserPropBuyDialog_ViewBinding binding;
    public final UserPropBuyDialog dialog;

    public UserPropBuyDialogCoinClickListener(UserPropBuyDialog_ViewBinding binding, UserPropBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
