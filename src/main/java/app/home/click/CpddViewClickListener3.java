/*
 * Sends clicks on a bound view to MainHomeCpddFragment. The inherited onClick suppresses rapid
 * repeats before doClick runs.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CpddViewClickListener3 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  /**
   * This field is final, so every click from this listener reaches the same fragment instance.
   */
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener3(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
