/*
 * Forwards taps on a layout of the close rank screen to HomeRankCloseFragment.onViewClicked. The
 * tab listeners share that handler, and the constructor stores the fragment and binding in final
 * fields.
 */
package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds one fragment from construction. doClick(View) passes the clicked view unchanged to that
 * fragment's onViewClicked.
 */
public class RankCloseLayoutOneClickListener extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseLayoutOneClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every listener that calls onViewClicked passes only its view, so the view is handed on
        // unchanged.
        this.fragment.onViewClicked(view);
    }
}
