/*
 * Relays clicks on a password login screen view, once the ButterKnife base class accepts them, to
 * the activity's onViewClicked handler.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginPWActivity;
import com.renverio.renverio.module.login.ui.LoginPWActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginPasswordClickListener2 extends DebouncingOnClickListener {
    public final LoginPWActivity_ViewBinding viewBinding;
    public final LoginPWActivity activity;

    public LoginPasswordClickListener2(LoginPWActivity_ViewBinding viewBinding, LoginPWActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Taps landing before the base class re-enables clicking are dropped; v is handed over so the
     * activity can branch on it.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
