/*
 * Reacts to both data-changed and data-invalidated adapter events the same way, by asking the
 * swipe card layout to append a card.
 */
package cardswipe.listeners;

import android.database.DataSetObserver;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class CardAdapterObserver extends DataSetObserver {
    public final SwipeCardLayout layout;

    public CardAdapterObserver(SwipeCardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        SwipeCardLayout.appendCard(layout);
    }

    @Override
    public void onInvalidated() {
        SwipeCardLayout.appendCard(layout);
    }
}
