/*
 * Sends clicks on IdentifyTestActivity's bound views to its onViewClicked. The ButterKnife base
 * class drops repeated clicks before doClick is reached.
 */
package app.identify.ui.listener;

import android.view.View;

import com.renverio.renverio.module.identify.ui.IdentifyTestActivity;
import com.renverio.renverio.module.identify.ui.IdentifyTestActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TestClickListener extends DebouncingOnClickListener {
    public final IdentifyTestActivity activity;
    /**
     * The binding is retained, yet doClick uses only the activity.
     */
    public final IdentifyTestActivity_ViewBinding binding;

    public TestClickListener(IdentifyTestActivity_ViewBinding binding, IdentifyTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
