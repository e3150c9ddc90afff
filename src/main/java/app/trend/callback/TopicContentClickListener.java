/*
 * Hands clicks on TrendTopicContentActivity views to the activity's onViewClicked. The ButterKnife
 * debouncing base class discards rapid repeat clicks before doClick is called.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TrendTopicContentActivity_ViewBinding
 */
public class TopicContentClickListener extends DebouncingOnClickListener {

    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TopicContentClickListener(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view lets onViewClicked branch on it.
        activity.onViewClicked(view);
    }
}
