package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvAvatarTwo view to onAvatarClick; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class RankCloseAvatarTwoClickListener extends DebouncingOnClickListener {

    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseAvatarTwoClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onAvatarClick(view);
    }
}
