/*
 * Passes long presses on a login main screen view to the activity's onLongClick and returns its
 * answer to Android; no debouncing applies.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

public class LoginMainLongClickListener implements View.OnLongClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainLongClickListener(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Returning true tells Android the press was consumed, so no ordinary click follows; the
     * activity's answer is passed back unchanged.
     */
    @Override
    public boolean onLongClick(View v) {
        return activity.onLongClick(v);
    }
}
