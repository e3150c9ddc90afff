package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import e.a.b_2;

/**
 * Bound to one fragment. The clicked view goes straight to onViewClicked, and nothing is checked
 * here.
 */
public class RankDetailViewClickListener6 extends b_2 {
  public final HomeRankDetailFragment_ViewBinding binding;
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener6(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    this.fragment.onViewClicked(view);
  }
}
