/*
 * Connects a view's click to MainHomeCpddFragment. doClick runs only when ButterKnife's base
 * listener lets the click through its debounce.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CpddViewClickListener6 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  /**
   * This is set once in the constructor and is final, so the target fragment cannot change later.
   */
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener6(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
