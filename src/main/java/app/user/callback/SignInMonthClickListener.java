/*
 * Routes clicks from a bound view to UserSignInActivity.onMonthClicked(v). The base class's
 * onClick decides whether doClick runs, so quick repeat taps never reach the activity.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserSignInActivity;
import com.renverio.renverio.module.user.ui.UserSignInActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SignInMonthClickListener extends DebouncingOnClickListener {
    public final UserSignInActivity_ViewBinding binding;
    public final UserSignInActivity activity;

    public SignInMonthClickListener(UserSignInActivity_ViewBinding binding, UserSignInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onMonthClicked(v);
    }
}
