/*
 * Sends clicks that pass ButterKnife's debounce to HomeRankDetailFragment. The inherited onClick
 * decides whether doClick runs at all.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one detail fragment. doClick(View) passes the clicked view unchanged to its onViewClicked.
 */
public class RankDetailViewClickListener1 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  /**
   * This is final and set in the constructor, so every click through this listener reaches one
   * fragment instance.
   */
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener1(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
