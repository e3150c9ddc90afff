/*
 * Forwards debounced clicks on a login report screen view to LoginReportActivity.onViewClicked,
 * passing the tapped view so the activity can tell which fired.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginReportActivity;
import com.renverio.renverio.module.login.ui.LoginReportActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginReportClickListener extends DebouncingOnClickListener {
    public final LoginReportActivity_ViewBinding viewBinding;
    public final LoginReportActivity activity;

    public LoginReportClickListener(LoginReportActivity_ViewBinding viewBinding, LoginReportActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only for accepted clicks, dropping a tap that lands
     * before it re-enables clicking.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
