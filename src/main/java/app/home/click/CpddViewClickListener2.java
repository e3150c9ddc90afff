/*
 * Connects a clicked view to MainHomeCpddFragment through ButterKnife's debouncing listener, whose
 * onClick drops quick repeat clicks and otherwise calls doClick.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CpddViewClickListener2 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener2(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes on as is, so the fragment's onViewClicked receives the exact view that
    // was clicked.
    this.fragment.onViewClicked(view);
  }
}
