package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import e.a.b_2;

/**
 * Fragment and binding are set once. a(View) forwards the clicked view to the fragment's
 * onViewClicked.
 */
public class RankDetailViewClickListener7 extends b_2 {
  public final HomeRankDetailFragment_ViewBinding binding;
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener7(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    this.fragment.onViewClicked(view);
  }
}
