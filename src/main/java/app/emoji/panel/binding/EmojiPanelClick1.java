package app.emoji.panel.binding;

import android.view.View;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView_ViewBinding;

import e.a.b_2;

/**
 * Forwards any click on the bound emoji panel views to onViewClicked, passing the view so one
 * handler serves several targets.
 */
public class EmojiPanelClick1
        extends b_2 {

    public final EmojiChatPanelView_ViewBinding binding;
    public final EmojiChatPanelView panel;

    public EmojiPanelClick1(EmojiChatPanelView_ViewBinding binding, EmojiChatPanelView panel) {
        super();
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void a(View view) {
        panel.onViewClicked(view);
    }

}
