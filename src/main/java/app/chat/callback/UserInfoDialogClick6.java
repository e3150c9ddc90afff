/*
 * ButterKnife click listener that hands a debounced click on a bound view to
 * UserInfoDialog.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClick6
        extends DebouncingOnClickListener {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog target;

    public UserInfoDialogClick6(UserInfoDialog_ViewBinding viewBinding, UserInfoDialog userInfoDialog) {
        binding = viewBinding;
        target = userInfoDialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only through the base class's debounce check, which ignores further taps on any
        // bound view until its posted reset runs.
        target.onViewClicked(view);
    }
}
