/*
 * Triggers HomeRankFragment's onViewClicked on a debounced click. Unlike the listeners that
 * forward the view, this one calls onViewClicked with no argument.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankFragment;
import com.renverio.renverio.module.home.ui.HomeRankFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankViewClickListener extends DebouncingOnClickListener {
    public final HomeRankFragment_ViewBinding binding;
    public final HomeRankFragment fragment;

    public RankViewClickListener(HomeRankFragment_ViewBinding binding, HomeRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is not forwarded, because onViewClicked takes no parameters.
        this.fragment.onViewClicked();
    }
}
