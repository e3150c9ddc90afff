package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import e.a.b_2;

/**
 * Fragment is set once. The clicked view goes unchanged to that fragment's onViewClicked, and
 * nothing is checked here.
 */
public class CpddViewClickListener6 extends b_2 {
  public final MainHomeCpddFragment_ViewBinding binding;
  public final MainHomeCpddFragment fragment;

  public CpddViewClickListener6(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    this.fragment.onViewClicked(view);
    throw null;
  }
}
