/*
 * Forwards debounced clicks on views of the select-user screen to
 * CommonSelectUserActivity.onViewClicked, passing the clicked view so the activity can tell the
 * views apart.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.CommonSelectUserActivity;
import com.renverio.renverio.module.user.ui.CommonSelectUserActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommonSelectUserBindingClickListener extends DebouncingOnClickListener {
    public final CommonSelectUserActivity_ViewBinding binding;
    public final CommonSelectUserActivity activity;

    public CommonSelectUserBindingClickListener(CommonSelectUserActivity_ViewBinding binding, CommonSelectUserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the ButterKnife base class only after it has filtered out rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
