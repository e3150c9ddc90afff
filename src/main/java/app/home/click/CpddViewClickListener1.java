package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fragment and binding are fixed at construction. doClick(View) passes the clicked view to the
 * fragment's onViewClicked.
 */
public class CpddViewClickListener1 extends DebouncingOnClickListener {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener1(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
