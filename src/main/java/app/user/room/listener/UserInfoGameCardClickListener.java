/*
 * Debounced click listener for UserInfoGameCardView; onViewClicked takes no argument here, so the
 * clicked View is dropped and every source bound to this listener triggers the same handling.
 */
package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoGameCardClickListener extends DebouncingOnClickListener {
    public final UserInfoGameCardView_ViewBinding binding;
    public final UserInfoGameCardView view;

    public UserInfoGameCardClickListener(UserInfoGameCardView_ViewBinding binding, UserInfoGameCardView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
