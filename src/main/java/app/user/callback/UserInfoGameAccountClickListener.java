/*
 * Routes debounced clicks inside UserInfoGameAccountView to that view's onViewClicked, passing the
 * child view that was clicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoGameAccountView;
import com.renverio.renverio.module.user.ui.UserInfoGameAccountView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoGameAccountClickListener extends DebouncingOnClickListener {

    public final UserInfoGameAccountView_ViewBinding binding;
    public final UserInfoGameAccountView view;

    public UserInfoGameAccountClickListener(UserInfoGameAccountView_ViewBinding binding, UserInfoGameAccountView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The parameter is named v because the field view already names the target. The base class
     * calls this after its repeat-click filter.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
