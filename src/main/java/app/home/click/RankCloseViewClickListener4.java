package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import e.a.b_2;

/**
 * Bound to one fragment for its lifetime. a(View) forwards the clicked view directly to
 * onViewClicked.
 */
public class RankCloseViewClickListener4 extends b_2 {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseViewClickListener4(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        this.fragment.onViewClicked(view);
    }
}
