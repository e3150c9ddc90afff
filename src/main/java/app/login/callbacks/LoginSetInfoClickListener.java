/*
 * Sends debounced clicks on a set-info screen view to LoginSetInfoActivity.onViewClicked, handing
 * over the view that was tapped for the activity to handle.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSetInfoClickListener extends DebouncingOnClickListener {
    public final LoginSetInfoActivity_ViewBinding viewBinding;
    public final LoginSetInfoActivity activity;

    public LoginSetInfoClickListener(LoginSetInfoActivity_ViewBinding viewBinding, LoginSetInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Only clicks the ButterKnife base class accepts reach here, so a tap before it re-enables
     * clicking is ignored.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
