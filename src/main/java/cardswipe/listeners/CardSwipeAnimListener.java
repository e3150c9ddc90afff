/*
 * Finishes a card's fly-off animation. It removes the top card and re-enables the layout, then
 * reports the swipe side to the adapter's listener if one is set. Last, it advances the current
 * index and signals a data change on the adapter.
 */
package cardswipe.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class CardSwipeAnimListener extends AnimatorListenerAdapter {
    public final CardSwipeCallback callback;
    /**
     * Release offset of the card: a negative value is reported as a left swipe, while zero or a
     * positive value counts as a right swipe.
     */
    public final int direction;

    public CardSwipeAnimListener(CardSwipeCallback callback, int direction) {
        this.callback = callback;
        this.direction = direction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        callback.layout.removeView(SwipeCardLayout.getTopView2(callback.layout));
        SwipeCardLayout.setDisabled(callback.layout, false);

        // The listener is told before the index advances, so getCurrentIndex still names the card
        // that was just swiped.
        if (SwipeCardLayout.getAdapter(callback.layout).getListener() != null) {
            if (direction < 0) {
                SwipeCardLayout.getAdapter(callback.layout).getListener().onSwipedLeft(SwipeCardLayout.getAdapter(callback.layout).getItem(SwipeCardLayout.getCurrentIndex(callback.layout)), SwipeCardLayout.getCurrentIndex(callback.layout));
            } else {
                SwipeCardLayout.getAdapter(callback.layout).getListener().onSwipedRight(SwipeCardLayout.getAdapter(callback.layout).getItem(SwipeCardLayout.getCurrentIndex(callback.layout)), SwipeCardLayout.getCurrentIndex(callback.layout));
            }
        }
        SwipeCardLayout.nextItemIndex(callback.layout);
        SwipeCardLayout.getAdapter(callback.layout).notifyDataSetChanged();
    }
}
