/*
 * Relays clicks on a set-info screen view, after ButterKnife's debounce, into the activity's
 * shared onViewClicked handler with the tapped view.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSetInfoClickListener2 extends DebouncingOnClickListener {
    public final LoginSetInfoActivity_ViewBinding viewBinding;
    public final LoginSetInfoActivity activity;

    public LoginSetInfoClickListener2(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base class has already filtered rapid repeats; v goes to the activity unchanged so it
     * can branch on which view fired.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
