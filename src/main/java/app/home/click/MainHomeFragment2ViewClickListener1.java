package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;
import com.renverio.renverio.module.home.ui.MainHomeFragment2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to one fragment from construction. doClick(View) passes the clicked view unchanged to that
 * fragment's onViewClicked.
 */
public class MainHomeFragment2ViewClickListener1 extends DebouncingOnClickListener {
    public final MainHomeFragment2_ViewBinding binding;
    public final MainHomeFragment2 fragment;

    public MainHomeFragment2ViewClickListener1(MainHomeFragment2_ViewBinding binding, MainHomeFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      this.fragment.onViewClicked(view);
    }
}
