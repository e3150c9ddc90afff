/*
 * Delivers debounced clicks to MainHomeCpddFragment. The base class's onClick checks whether
 * clicks are currently enabled before it calls doClick.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one fragment at construction. doClick(View) hands the clicked view straight to onViewClicked.
 */
public class CpddViewClickListener4 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener4(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No filtering by view happens here, so onViewClicked receives the same View object for each
    // view this listener is attached to.
    this.fragment.onViewClicked(view);
  }
}
