package app.home.click;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class MainHomeFragmentFilterClickListener extends DebouncingOnClickListener {

    public final MainHomeFragment_ViewBinding binding;
    public final MainHomeFragment fragment;

    public MainHomeFragmentFilterClickListener(MainHomeFragment_ViewBinding binding, MainHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onViewClicked(view);
    }
}
