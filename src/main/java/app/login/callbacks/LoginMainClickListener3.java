/*
 * Bridges a debounced click on the login main screen to LoginMainActivity.onViewClicked, so the
 * activity holds the click handling.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener3 extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener3(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Reached only for clicks the debouncing base class accepts; the activity sees the tapped view
     * as v and returns nothing here.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
