/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * UserInfoDialog.onViewClicked, along with that view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClick3
        extends DebouncingOnClickListener {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog target;

    public UserInfoDialogClick3(UserInfoDialog_ViewBinding viewBinding, UserInfoDialog userInfoDialog) {
        binding = viewBinding;
        target = userInfoDialog;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that comes while its shared enable flag is still
        // cleared, so this runs once per reset.
        target.onViewClicked(view);
    }
}
