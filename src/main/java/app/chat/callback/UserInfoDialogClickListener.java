/*
 * Forwards debounced clicks from views bound by UserInfoDialog_ViewBinding to the dialog's
 * onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClickListener extends DebouncingOnClickListener {

    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog dialog;

    public UserInfoDialogClickListener(UserInfoDialog_ViewBinding binding, UserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }

}
