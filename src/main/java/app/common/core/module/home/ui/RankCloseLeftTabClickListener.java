/*
 * Passes taps on the left tab of the close rank screen to the fragment's onViewClicked. The layout
 * and other tab listeners use the same handler, and the constructor fixes the fragment and
 * binding.
 */
package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one fragment for its lifetime. doClick(View) forwards the clicked view directly to
 * onViewClicked.
 */
public class RankCloseLeftTabClickListener extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseLeftTabClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base class lets through.
        this.fragment.onViewClicked(view);
    }
}
