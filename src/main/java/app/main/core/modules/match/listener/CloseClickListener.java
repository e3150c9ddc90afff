package app.main.core.modules.match.listener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchingActivity;
import com.renverio.renverio.module.match.ui.MatchingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class CloseClickListener extends DebouncingOnClickListener {

    public final MatchingActivity_ViewBinding binding;
    public final MatchingActivity activity;

    public CloseClickListener(MatchingActivity_ViewBinding binding, MatchingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
