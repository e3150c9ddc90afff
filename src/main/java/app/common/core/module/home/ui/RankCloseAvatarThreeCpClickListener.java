/*
 * Routes taps from another avatar view of the close rank screen into the fragment's shared
 * onAvatarClick handler. The fragment and the binding are final fields set by the constructor.
 */
package app.common.core.module.home.ui;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fixed to one fragment at construction. doClick(View) hands the clicked view straight to the fragment's
 * onAvatarClick.
 */
public class RankCloseAvatarThreeCpClickListener extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseAvatarThreeCpClickListener(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      // Every avatar listener for this screen calls the same onAvatarClick, so the view argument
      // is the only thing that differs between them.
      this.fragment.onAvatarClick(view);
    }
}
