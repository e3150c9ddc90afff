/*
 * Forwards clicks on IdentifyHomeActivity's bound views to its onViewClicked. The debouncing base
 * class filters repeated clicks and then calls doClick.
 */
package app.identify.ui.listener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity;
import com.renverio.renverio.module.identify.ui.IdentifyHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeClickListener extends DebouncingOnClickListener {
    public final IdentifyHomeActivity activity;
    /**
     * Kept alongside the activity, but doClick reads only the activity.
     */
    public final IdentifyHomeActivity_ViewBinding binding;

    public HomeClickListener(IdentifyHomeActivity_ViewBinding binding, IdentifyHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
