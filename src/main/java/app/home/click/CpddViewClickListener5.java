/*
 * Relays a click from a bound view to MainHomeCpddFragment after ButterKnife's debounce check in
 * the inherited onClick.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CpddViewClickListener5 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener5(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's onViewClicked does the work, and this method adds nothing but the hand-off.
    this.fragment.onViewClicked(view);
  }
}
