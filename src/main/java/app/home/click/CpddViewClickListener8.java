/*
 * Turns a debounced click into a call on MainHomeCpddFragment. The inherited onClick decides
 * whether a click counts before doClick is reached.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CpddViewClickListener8 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener8(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is handed over unchanged for the fragment to act on.
    this.fragment.onViewClicked(view);
  }
}
