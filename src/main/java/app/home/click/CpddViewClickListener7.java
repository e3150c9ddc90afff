package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Tied to a single fragment. doClick(View) forwards the clicked view directly to the fragment's
 * onViewClicked.
 */
public class CpddViewClickListener7 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener7(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
