/*
 * Debounced click listener that passes clicks on TrendTopicContentActivity views to the activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener drops quick repeat taps before doClick
 * runs.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TrendTopicContentActivity
 */
public class TopicContentClickHandler extends DebouncingOnClickListener {

    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TopicContentClickHandler(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed so the activity can tell which control was clicked.
        activity.onViewClicked(view);
    }
}
