/*
 * Debounced click listener for another bound emoji panel view. Each accepted click goes to the
 * panel's onViewClicked, which picks the action from the view it receives.
 */
package app.emoji.panel.binding;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiPanelClick2
        extends DebouncingOnClickListener {

    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView panel;

    public EmojiPanelClick2(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView panel) {
        super();
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The panel is the only place that decides what this click does.
        panel.onViewClicked(view);
    }

}
