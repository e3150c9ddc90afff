/*
 * Click listener for views of TrendPostcardInfoActivity that passes each accepted click to the
 * activity's onViewClicked. ButterKnife's DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * TrendPostcardInfoActivity
 */
public class PostcardInfoClickHandler extends DebouncingOnClickListener {

    public final TrendPostcardInfoActivity_ViewBinding binding;
    public final TrendPostcardInfoActivity activity;

    public PostcardInfoClickHandler(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on so that onViewClicked can branch on it.
        activity.onViewClicked(view);
    }
}
