/*
 * Relays clicks to HomeRankDetailFragment through ButterKnife's debouncing base class, whose
 * onClick calls doClick only for the clicks it accepts.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailViewClickListener3 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  /**
   * This is fixed at construction, so every accepted click goes to this one fragment instance.
   */
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener3(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
