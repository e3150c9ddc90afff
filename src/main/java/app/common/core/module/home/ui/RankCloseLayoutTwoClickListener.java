/*
 * Relays a click to the fragment's onViewClicked along with the clicked view, so that one handler
 * can decide by view what to do. ButterKnife's debouncing drops a click made while an earlier one
 * is still pending.
 */
package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseLayoutTwoClickListener extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseLayoutTwoClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for the clicks that pass the base class's debounce check.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
