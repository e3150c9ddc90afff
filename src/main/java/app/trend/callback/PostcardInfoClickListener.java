/*
 * Debounced click listener that hands clicks on TrendPostcardInfoActivity views to the activity's
 * onViewClicked. ButterKnife's base class filters out quick repeat taps before doClick is reached.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TrendPostcardInfoActivity_ViewBinding
 */
public class PostcardInfoClickListener extends DebouncingOnClickListener {

    public final TrendPostcardInfoActivity_ViewBinding binding;
    public final TrendPostcardInfoActivity activity;

    public PostcardInfoClickListener(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the activity tell which control was tapped.
        activity.onViewClicked(view);
    }
}
