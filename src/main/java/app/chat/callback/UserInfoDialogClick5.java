/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * UserInfoDialog.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClick5
        extends DebouncingOnClickListener {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog target;

    public UserInfoDialogClick5(UserInfoDialog_ViewBinding viewBinding, UserInfoDialog userInfoDialog) {
        binding = viewBinding;
        target = userInfoDialog;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener gates this call with an enable flag shared across its
        // instances, so near-simultaneous taps produce one call.
        target.onViewClicked(view);
    }
}
