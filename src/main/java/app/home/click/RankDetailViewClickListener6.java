/*
 * Delivers clicks to HomeRankDetailFragment once they pass the debounce in the inherited onClick,
 * which then calls doClick.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailViewClickListener6 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  /**
   * This is set once and is final, so the target fragment stays the same for the whole life of
   * this listener.
   */
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener6(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
