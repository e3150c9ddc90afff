package cardswipe.listeners;

import android.view.View;

/**
 * Callback taking a card view and its current horizontal translation.
 */
public interface CardSwipeProgressListener {
    void onSwipeProgress(View view, float translationX);
}
