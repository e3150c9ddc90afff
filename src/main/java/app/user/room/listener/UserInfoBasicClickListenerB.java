/*
 * Debounced click handler that passes the clicked View to UserInfoBasicView.onViewClicked, so the
 * view tells sources apart by the View argument; the stored binding is not used.
 */
package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoBasicClickListenerB extends DebouncingOnClickListener {
    public final UserInfoBasicView_ViewBinding binding;
    public final UserInfoBasicView view;

    public UserInfoBasicClickListenerB(UserInfoBasicView_ViewBinding binding, UserInfoBasicView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
