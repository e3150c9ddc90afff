package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView_ViewBinding;

import e.a.b_2;

/**
 * Forwards a bound click to the view. The clicked control is not passed on, so every bound control
 * triggers the same action.
 */
public class UserInfoGameCardClickListener extends b_2 {
    public final UserInfoGameCardView_ViewBinding binding;
    public final UserInfoGameCardView view;

    public UserInfoGameCardClickListener(UserInfoGameCardView_ViewBinding binding, UserInfoGameCardView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        view.onViewClicked();
    }
}
