/*
 * Hands debounced clicks to HomeRankDetailFragment. The base class's onClick drops rapid repeats,
 * and doClick then forwards each accepted click.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.HomeRankDetailFragment;
import com.renverio.renverio.module.home.ui.HomeRankDetailFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fragment and binding are set once. doClick(View) forwards the clicked view to the fragment's
 * onViewClicked.
 */
public class RankDetailViewClickListener7 extends DebouncingOnClickListener {
  public final HomeRankDetailFragment_ViewBinding binding;
  public final HomeRankDetailFragment fragment;

  public RankDetailViewClickListener7(HomeRankDetailFragment_ViewBinding binding, HomeRankDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // This is the same hand-off as in the other detail listeners: the fragment's onViewClicked
    // receives the clicked View and does all the work.
    this.fragment.onViewClicked(view);
  }
}
