/*
 * Relays a debounced click on one view of the game update dialog to that dialog's onViewClicked,
 * along with the clicked view.
 */
package app.client.core.module.user.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoGameDeleteClickListener extends DebouncingOnClickListener {
    public final UserInfoGameUpdateDialog dialog;
    public final UserInfoGameUpdateDialog_ViewBinding binding;

    public UserInfoGameDeleteClickListener(
            UserInfoGameUpdateDialog_ViewBinding binding,
            UserInfoGameUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * A tap that arrives before the last one was handled never reaches here.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
