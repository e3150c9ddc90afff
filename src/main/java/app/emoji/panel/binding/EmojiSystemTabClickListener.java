package app.emoji.panel.binding;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvEmojiSystem view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class EmojiSystemTabClickListener extends DebouncingOnClickListener {

    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView target;

    public EmojiSystemTabClickListener(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
