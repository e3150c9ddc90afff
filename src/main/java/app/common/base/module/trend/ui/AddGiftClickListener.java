package app.common.base.module.trend.ui;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class AddGiftClickListener extends DebouncingOnClickListener {

    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public AddGiftClickListener(TrendReleaseActivity_ViewBinding binding, TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
