/*
 * Keeps the emoji panel's tab bar in step with its pager: every time a page becomes selected, the
 * panel is told to refresh its tab state.
 */
package app.emoji.panel.binding;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

public class EmojiPageChangeListener
        extends ViewPager.SimpleOnPageChangeListener {

    public final EmojiChatPanelView panel;

    public EmojiPageChangeListener(EmojiChatPanelView panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onPageSelected(int position) {
        EmojiChatPanelView.refreshTabState(
            this.panel
        );
    }

}
