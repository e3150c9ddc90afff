/*
 * Passes each click on a MainMineFragment view to the fragment's onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainMineClickListener6 extends DebouncingOnClickListener {
  public final MainMineFragment_ViewBinding binding;
  public final MainMineFragment fragment;

  public MainMineClickListener6(MainMineFragment_ViewBinding binding, MainMineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so one fragment handler can serve several bound
    // views.
    fragment.onViewClicked(view);
  }
}
