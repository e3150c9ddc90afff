/*
 * Passes clicks on a login main screen view, after ButterKnife debouncing, straight to the
 * activity's shared onViewClicked handler.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginMainClickListener2 extends DebouncingOnClickListener {
    public final LoginMainActivity_ViewBinding viewBinding;
    public final LoginMainActivity activity;

    public LoginMainClickListener2(LoginMainActivity_ViewBinding viewBinding, LoginMainActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The view is handed over unchanged; a second tap arriving before the base class re-enables
     * clicks never reaches this method.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
