/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * UserInfoDialog.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.UserInfoDialog;
import com.renverio.renverio.module.chat.ui.UserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDialogClick
        extends DebouncingOnClickListener {
    public final UserInfoDialog_ViewBinding binding;
    public final UserInfoDialog target;

    public UserInfoDialogClick(UserInfoDialog_ViewBinding viewBinding, UserInfoDialog userInfoDialog) {
        binding = viewBinding;
        target = userInfoDialog;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while the enable flag shared by every
        // DebouncingOnClickListener is set, so quick repeat taps are dropped.
        target.onViewClicked(view);
    }
}
