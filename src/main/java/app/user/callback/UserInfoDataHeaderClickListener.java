/*
 * Click listener for UserInfoDataHeaderView that forwards each debounced click, with the view that
 * received it, to the header view's onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoDataHeaderClickListener extends DebouncingOnClickListener {

    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public UserInfoDataHeaderClickListener(UserInfoDataHeaderView_ViewBinding binding, UserInfoDataHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Invoked from the base class's onClick once quick repeat taps are filtered out.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
