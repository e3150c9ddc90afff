package app.client.core.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutMineRecord view to onViewClicked; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class UserInfoMineRecordClickListener extends DebouncingOnClickListener {

    public final UserInfoMineFragment_ViewBinding binding;
    public final UserInfoMineFragment fragment;

    public UserInfoMineRecordClickListener(UserInfoMineFragment_ViewBinding binding, UserInfoMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onViewClicked(view);
    }
}
