package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one fragment for its lifetime. a(View) forwards the clicked view directly to
 * onViewClicked.
 */
public class RankCloseViewClickListener4 extends DebouncingOnClickListener {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseViewClickListener4(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
