/*
 * Grid span lookup for the emoji panel that gives each list item one span and the position just
 * past the list eight spans.
 */
package app.ui.panel.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.widget.panel.EmojiPanelView;

import java.util.List;

public class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final EmojiPanelView panel;
  public final List items;

  public EmojiSpanSizeLookup(EmojiPanelView panel, List items) {
    this.panel = panel;
    this.items = items;
  }

  @Override
  public int getSpanSize(int i) {
    // the position right after the list takes 8 spans
    if (i == items.size()) {
      // For a list of 20 items, position 20 returns 8 and positions 0 to 19 return 1.
      return 8;
    }
    return 1;
  }
}
