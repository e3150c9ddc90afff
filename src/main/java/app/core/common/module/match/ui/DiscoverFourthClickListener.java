package app.core.common.module.match.ui;

import android.view.View;

import com.renverio.renverio.module.match.ui.DiscoverFragment;
import com.renverio.renverio.module.match.ui.DiscoverFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class DiscoverFourthClickListener extends DebouncingOnClickListener {

    public final DiscoverFragment_ViewBinding binding;
    public final DiscoverFragment fragment;

    public DiscoverFourthClickListener(DiscoverFragment_ViewBinding binding, DiscoverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onViewClicked(view);
    }
}
