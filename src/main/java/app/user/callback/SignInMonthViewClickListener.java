/*
 * Delegates month clicks to UserSignInActivity.onMonthClicked and passes the clicked View
 * unchanged. DebouncingOnClickListener drops rapid repeats in onClick before doClick is called.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserSignInActivity;
import com.renverio.renverio.module.user.ui.UserSignInActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SignInMonthViewClickListener extends DebouncingOnClickListener {
    public final UserSignInActivity_ViewBinding binding;
    public final UserSignInActivity activity;

    public SignInMonthViewClickListener(UserSignInActivity_ViewBinding binding, UserSignInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onMonthClicked(v);
    }
}
