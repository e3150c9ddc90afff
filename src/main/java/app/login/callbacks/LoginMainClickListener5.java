/*
 * Forwards a click on the login main screen, once ButterKnife's debounce accepts it, to the
 * activity's onViewClicked with the tapped view.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener5 extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener5(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base class filters repeats before this point; v is passed on as-is so the activity can
     * branch on which view was tapped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
