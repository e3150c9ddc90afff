/*
 * Forwards debounced clicks to MainHomeFragment2. ButterKnife's base onClick filters rapid repeats
 * and then calls doClick with the clicked view.
 */
package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;
import com.renverio.renverio.module.home.ui.MainHomeFragment2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MainHomeFragment2ViewClickListener2 extends DebouncingOnClickListener {
    public final MainHomeFragment2_ViewBinding binding;
    public final MainHomeFragment2 fragment;

    public MainHomeFragment2ViewClickListener2(MainHomeFragment2_ViewBinding binding, MainHomeFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      // Passing the view lets the fragment's onViewClicked see which bound view was clicked.
      this.fragment.onViewClicked(view);
    }
}
