package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

import e.a.b_2;

/**
 * Forwards each click to the activity's onViewClicked and passes the clicked view, so the activity
 * can tell which view was hit.
 */
public class CommonSelectUserBindingClickListener extends b_2 {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserBindingClickListener(CommonSelectUserActivity_ViewBinding binding, CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
