package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fragment and binding are fixed at construction. The clicked view is handed to the fragment's
 * onViewClicked unchanged.
 */
public class RankCloseViewClickListener3 extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseViewClickListener3(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
