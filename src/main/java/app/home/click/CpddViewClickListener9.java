package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one fragment for its whole life. doClick(View) passes the clicked view straight to
 * onViewClicked.
 */
public class CpddViewClickListener9 extends DebouncingOnClickListener {
    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddViewClickListener9(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      this.fragment.onViewClicked(view);
    }
}
