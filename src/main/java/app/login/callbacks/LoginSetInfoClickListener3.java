/*
 * Connects a set-info screen view to the activity's onViewClicked, with ButterKnife dropping taps
 * that follow one another too quickly.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSetInfoClickListener3 extends DebouncingOnClickListener {
    public final LoginSetInfoActivity_ViewBinding viewBinding;
    public final LoginSetInfoActivity activity;

    public LoginSetInfoClickListener3(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Runs once per accepted click; the activity receives the tapped view and performs whatever
     * action it maps to.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
