package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnDelete view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserInfoGameDeleteClickListener extends DebouncingOnClickListener {

    public final UserInfoGameUpdateDialog_ViewBinding binding;
    public final UserInfoGameUpdateDialog dialog;

    public UserInfoGameDeleteClickListener(UserInfoGameUpdateDialog_ViewBinding binding, UserInfoGameUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
