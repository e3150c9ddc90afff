/*
 * Relays a click to the fragment's onAvatarClick along with the clicked view, so that one handler
 * can tell which view was tapped. ButterKnife's debouncing drops a click made while an earlier one
 * is still pending.
 */
package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankCloseAvatarOneCpClickListener extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseAvatarOneCpClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for the clicks that pass the base class's debounce check.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onAvatarClick(view);
    }
}
