/*
 * Third debounced forwarder for the emoji panel. It hands accepted clicks on its bound view to the
 * panel's shared onViewClicked handler, which tells the views apart.
 */
package app.emoji.panel.binding;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiPanelClick3
        extends DebouncingOnClickListener {

    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView panel;

    public EmojiPanelClick3(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView panel) {
        super();
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        // The view argument lets the panel tell this control apart from the others.
        panel.onViewClicked(view);
    }

}
