package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoCardUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvCard view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class UserInfoCardUpdateCardClickListener extends DebouncingOnClickListener {

    public final UserInfoCardUpdateDialog_ViewBinding binding;
    public final UserInfoCardUpdateDialog dialog;

    public UserInfoCardUpdateCardClickListener(UserInfoCardUpdateDialog_ViewBinding binding, UserInfoCardUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
