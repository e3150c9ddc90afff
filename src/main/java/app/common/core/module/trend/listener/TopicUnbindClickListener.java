package app.common.core.module.trend.listener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvClose view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class TopicUnbindClickListener extends DebouncingOnClickListener {

    public final TrendTopicDialog_ViewBinding binding;
    public final TrendTopicDialog dialog;

    public TopicUnbindClickListener(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
