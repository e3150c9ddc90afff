/*
 * ButterKnife click listener that hands a debounced click on a bound view to
 * UserInfoDialog.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClick2
        extends DebouncingOnClickListener {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog target;

    public UserInfoDialogClick2(UserInfoDialog_ViewBinding viewBinding, UserInfoDialog userInfoDialog) {
        binding = viewBinding;
        target = userInfoDialog;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base class lets the click through; taps before its posted reset of
        // the shared enable flag never get here.
        target.onViewClicked(view);
    }
}
