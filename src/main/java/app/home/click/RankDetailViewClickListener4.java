/*
 * Turns accepted clicks into calls on HomeRankDetailFragment. Rapid repeat clicks are dropped by
 * the inherited onClick before doClick is ever reached.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Tied to a single fragment. doClick(View) hands the clicked view directly to that fragment's
 * onViewClicked.
 */
public class RankDetailViewClickListener4 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener4(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No work of its own happens here, and the fragment's onViewClicked receives the exact View
    // that was clicked.
    this.fragment.onViewClicked(view);
  }
}
