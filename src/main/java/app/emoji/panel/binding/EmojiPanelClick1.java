/*
 * Click listener that passes each click on a bound emoji panel view to the panel's own click
 * handler. The debouncing base class drops rapid repeat clicks before doClick runs.
 */
package app.emoji.panel.binding;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiPanelClick1
        extends DebouncingOnClickListener {

    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView panel;

    public EmojiPanelClick1(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView panel) {
        super();
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed along so that the panel can tell which control fired.
        panel.onViewClicked(view);
    }

}
