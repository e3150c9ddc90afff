/*
 * A click on the bound view is handed, with that view, to the fragment's onViewClicked, which
 * tells the screen's views apart by the view it receives. The debouncing drops a click that
 * arrives before the previous one was handled.
 */
package app.core.common.module.user.ui;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMainBgClickListener extends DebouncingOnClickListener {
    public final UserInfoMainFragment fragment;
    public final UserInfoMainFragment_ViewBinding binding;

    public UserInfoMainBgClickListener(UserInfoMainFragment_ViewBinding binding, UserInfoMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
