/*
 * Debounced click listener for the nickname editing activity: every click that passes the debounce
 * goes, with its view, to UserInfoUpdateNicknameActivity.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateNicknameActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateNicknameActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateNicknameClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateNicknameActivity activity;
    public final UserInfoUpdateNicknameActivity_ViewBinding binding;

    public UserInfoUpdateNicknameClickListener(
            UserInfoUpdateNicknameActivity_ViewBinding binding,
            UserInfoUpdateNicknameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one activity method handle every control bound to this listener,
        // with the ButterKnife base class dropping quick repeat taps first.
        activity.onViewClicked(view);
    }
}
