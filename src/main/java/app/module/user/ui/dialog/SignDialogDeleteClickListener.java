package app.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserPropSignDialog;
import com.renverio.renverio.module.user.ui.dialog.UserPropSignDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvDelete view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class SignDialogDeleteClickListener extends DebouncingOnClickListener {

    public final UserPropSignDialog_ViewBinding binding;
    public final UserPropSignDialog dialog;

    public SignDialogDeleteClickListener(UserPropSignDialog_ViewBinding binding, UserPropSignDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
