/*
 * Sets the drag rules for the swipe card stack. Only the top card can be grabbed; it moves freely
 * on both axes and tilts as it moves. On release it either flies off toward its side or settles
 * back to the centre. The layout's swiping flag marks a settle-back, so tilt comes from the clamp
 * call while dragging and from the position callback while settling.
 */
package cardswipe.listeners;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class CardSwipeCallback extends ViewDragHelper.Callback {
    public final SwipeCardLayout layout;

    public CardSwipeCallback(SwipeCardLayout layout) {
        this.layout = layout;
    }

    /**
     * Returns left unchanged, so horizontal movement has no limit. ViewDragHelper calls this only
     * during a finger drag, so a new drag clears the settling flag and sets the tilt here.
     */
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        if (SwipeCardLayout.isSwiping(layout)) {
            SwipeCardLayout.setSwiping(layout, false);
        }

        if (SwipeCardLayout.getTopView2(layout) != null) {
            if (SwipeCardLayout.isOnLeft(layout)) {
                SwipeCardLayout.getTopView2(layout).setRotation(-SwipeCardLayout.getSwipeRatio(layout, child) * SwipeCardLayout.getRotation(layout));
            } else {
                SwipeCardLayout.getTopView2(layout).setRotation(SwipeCardLayout.getSwipeRatio(layout, child) * SwipeCardLayout.getRotation(layout));
            }
        }

        return left;
    }
    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return top;
    }

    @Override
    public boolean tryCaptureView(View capturedChild, int activePointerId) {
        return capturedChild == SwipeCardLayout.getTopView2(layout);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int currentLeft = releasedChild.getLeft();
        int currentTop = releasedChild.getTop();

        // A fly-off needs half the horizontal offset to exceed the threshold, e.g. left -500 with
        // threshold 200 gives 250 > 200. It is refused on the last card, whose index equals count
        // - 1.
        if (Math.abs(currentLeft) / 2.0f > SwipeCardLayout.getSwipeThreshold(layout) && SwipeCardLayout.getCurrentIndex(layout) < SwipeCardLayout.getAdapter(layout).getCount() - 1) {
            if (releasedChild == SwipeCardLayout.getTopView2(layout)) {
                SwipeCardLayout.setDisabled(layout, true);

                // Flies the card a full layout width toward its side, moving it down by the layout
                // height only if its top is at or below mid-height, e.g. top 600 in height 1000. A
                // ViewPropertyAnimator starts itself on the next frame, so listeners set after the
                // translations still apply.
                SwipeCardLayout.getTopView2(layout)
                        .animate()
                        .translationX(currentLeft < 0 ? -layout.getWidth() : layout.getWidth())
                        .translationY(currentTop < layout.getHeight() / 2.0f ? 0 : layout.getHeight())
                        .setListener(new CardSwipeAnimListener(this, currentLeft))
                        .setUpdateListener(animation -> SwipeCardLayout.getAdapter(layout).dispatchSwipeProgress(SwipeCardLayout.getTopView2(layout), SwipeCardLayout.getTopView2(layout).getTranslationX()));
            }
        } else {
            // Setting the flag lets onViewPositionChanged keep the tilt in step while settling.
            // The target left is centreX minus half the child width, e.g. 540 - 800/2 = 140.
            SwipeCardLayout.setSwiping(layout, true);
            // back to center
            SwipeCardLayout.getDragHelper(layout).settleCapturedViewAt(SwipeCardLayout.getCenterX(layout) - SwipeCardLayout.getChildWidth(layout) / 2, SwipeCardLayout.getCenterY(layout) - SwipeCardLayout.getChildHeight(layout) / 2);
            layout.postInvalidate();
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView == SwipeCardLayout.getTopView2(layout) && SwipeCardLayout.isSwiping(layout)) {
            if (SwipeCardLayout.isOnLeft(layout)) {
                SwipeCardLayout.getTopView2(layout).setRotation(-SwipeCardLayout.getSwipeRatio(layout, changedView) * SwipeCardLayout.getRotation(layout));
            } else {
                SwipeCardLayout.getTopView2(layout).setRotation(SwipeCardLayout.getSwipeRatio(layout, changedView) * SwipeCardLayout.getRotation(layout));
            }
        }

        SwipeCardLayout.getAdapter(layout).dispatchSwipeOffset(SwipeCardLayout.getTopView2(layout), left);
    }

    /**
     * Any positive range lets ViewDragHelper start horizontal drags on children that consume
     * touches.
     */
    @Override
    public int getViewHorizontalDragRange(View child) {
        return 1;
    }
}
