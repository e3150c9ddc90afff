/*
 * Debounced click listener for the wallet home activity that calls
 * UserWalletHomeActivity.onViewClicked with no arguments for each click that passes the debounce.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserWalletHomeActivity;
import com.renverio.renverio.module.user.ui.UserWalletHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserWalletHomeClickListener extends DebouncingOnClickListener {
    public final UserWalletHomeActivity activity;
    public final UserWalletHomeActivity_ViewBinding binding;

    public UserWalletHomeClickListener(UserWalletHomeActivity_ViewBinding binding,
                                       UserWalletHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on, so every view bound to this listener triggers the same activity
        // action and the activity cannot tell which one was tapped.
        activity.onViewClicked();
    }
}
