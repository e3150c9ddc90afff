package app.main.core.ui.panel;

import android.view.View;

import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.EmojiPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class EmojiBackClickListener extends DebouncingOnClickListener {

    public final EmojiPanelView_ViewBinding binding;
    public final EmojiPanelView target;

    public EmojiBackClickListener(EmojiPanelView_ViewBinding binding, EmojiPanelView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
