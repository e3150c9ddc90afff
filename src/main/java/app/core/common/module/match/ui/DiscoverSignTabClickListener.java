package app.core.common.module.match.ui;

import android.view.View;

import com.renverio.renverio.module.match.ui.MainDiscoverFragment;
import com.renverio.renverio.module.match.ui.MainDiscoverFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutTabSign view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class DiscoverSignTabClickListener extends DebouncingOnClickListener {

    public final MainDiscoverFragment_ViewBinding binding;
    public final MainDiscoverFragment fragment;

    public DiscoverSignTabClickListener(MainDiscoverFragment_ViewBinding binding, MainDiscoverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onViewClicked(view);
    }
}
