package app.ui.panel;

import android.view.View;

import com.renverio.renverio.widget.panel.RecordPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class LrcSearchClickListener extends DebouncingOnClickListener {

    public final RecordPanelView_ViewBinding binding;
    public final RecordPanelView target;

    public LrcSearchClickListener(RecordPanelView_ViewBinding binding, RecordPanelView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
