package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankCloseFragment;
import com.renverio.renverio.module.home.ui.HomeRankCloseFragment_ViewBinding;

import e.a.b_2;

/**
 * Fragment and binding are set once. The clicked view passes straight through to onAvatarClick,
 * with nothing checked here.
 */
public class RankCloseAvatarClickListener6 extends b_2 {
    public final HomeRankCloseFragment_ViewBinding binding;
    public final HomeRankCloseFragment fragment;

    public RankCloseAvatarClickListener6(HomeRankCloseFragment_ViewBinding binding, HomeRankCloseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
      this.fragment.onAvatarClick(view);
    }
}
