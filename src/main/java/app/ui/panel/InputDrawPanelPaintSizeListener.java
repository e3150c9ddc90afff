package app.ui.panel;

import android.view.View;

import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mViewPaintSize view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class InputDrawPanelPaintSizeListener extends DebouncingOnClickListener {

    public final InputDrawPanelView_ViewBinding binding;
    public final InputDrawPanelView target;

    public InputDrawPanelPaintSizeListener(InputDrawPanelView_ViewBinding binding, InputDrawPanelView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
