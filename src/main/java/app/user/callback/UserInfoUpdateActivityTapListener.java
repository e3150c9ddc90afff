/*
 * Debounced click listener for the user info editing activity that calls
 * UserInfoUpdateActivity.onViewClicked with each clicked view after the debounce.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoUpdateActivityTapListener extends DebouncingOnClickListener {
    public final UserInfoUpdateActivity activity;
    public final UserInfoUpdateActivity_ViewBinding binding;

    public UserInfoUpdateActivityTapListener(
            UserInfoUpdateActivity_ViewBinding binding,
            UserInfoUpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same activity method receives the click whichever bound view was tapped; the view
        // argument is the only thing that tells the activity which one it was.
        activity.onViewClicked(view);
    }
}
