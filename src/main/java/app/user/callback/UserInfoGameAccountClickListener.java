package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoGameAccountView;
import com.renverio.renverio.module.user.ui.UserInfoGameAccountView_ViewBinding;

import e.a.b_2;

/**
 * Forwards each click on a bound view to the game account view's onViewClicked, together with the
 * clicked view.
 */
public class UserInfoGameAccountClickListener extends b_2 {

    public final UserInfoGameAccountView_ViewBinding binding;
    public final UserInfoGameAccountView view;

    public UserInfoGameAccountClickListener(UserInfoGameAccountView_ViewBinding binding, UserInfoGameAccountView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        view.onViewClicked(v);
    }
}
