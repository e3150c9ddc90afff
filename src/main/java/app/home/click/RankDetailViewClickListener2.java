/*
 * Routes a debounced click to HomeRankDetailFragment. The base listener's onClick filters quick
 * repeats before it calls doClick.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RankDetailViewClickListener2 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener2(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged so onViewClicked can see which one fired.
    this.fragment.onViewClicked(view);
  }
}
