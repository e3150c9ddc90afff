/*
 * Debounced ButterKnife click listener for LoginCodeActivity. DebouncingOnClickListener filters
 * rapid repeat clicks and passes the rest to doClick, which hands the clicked view to the
 * activity's onViewClicked.
 */
package app.login.callbacks;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginCodeFirstClickListener extends DebouncingOnClickListener {

    public final LoginCodeActivity_ViewBinding binding;
    public final LoginCodeActivity activity;

    public LoginCodeFirstClickListener(LoginCodeActivity_ViewBinding binding, LoginCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
