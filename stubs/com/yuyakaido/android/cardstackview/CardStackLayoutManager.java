// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackLayoutManager): lays the adapter's items out as a
// deck, the top card over smaller ones behind it; a drag past the threshold sends the top card off and shows the next.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    public final Context context;
    public final CardStackListener listener;
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    public float translationInterval;
    public float scaleInterval = 0.95f;
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * Only stored here, since this stub draws no swipe overlays. CardStackView uses this
     * interpolator to fade the card's overlay views as it is dragged.
     */
    public Interpolator overlayInterpolator = new LinearInterpolator();
    public int topPosition;
    public float dx;
    public float dy;
    public boolean swiping;
    public int appearedPosition = -1;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
        translationInterval = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(topPosition + visibleCount, count) - 1;
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            place(view, position - topPosition);
        }
        View top = topView();
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            if (listener != null) {
                listener.onCardAppeared(top, topPosition);
            }
        }
    }

    /** Puts a card at its depth in the deck: 0 is the top card, which follows the drag. */
    public final void place(View view, int depth) {
        if (depth == 0) {
            view.setTranslationX(dx);
            view.setTranslationY(dy);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setRotation(getWidth() == 0 ? 0 : dx / getWidth() * maxDegree);
            return;
        }
        float progress = Math.min(1f, ratio());
        float scale = (float) Math.pow(scaleInterval, depth - progress);
        float shift = translationInterval * (depth - progress);
        view.setRotation(0);
        view.setTranslationX(stackFrom == StackFrom.Left ? -shift : stackFrom == StackFrom.Right ? shift : 0);
        view.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public final float ratio() {
        float w = Math.max(getWidth(), 1);
        float h = Math.max(getHeight(), 1);
        return Math.max(Math.abs(dx) / w, Math.abs(dy) / h);
    }

    public final Direction direction() {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx >= 0 ? Direction.Right : Direction.Left;
        }
        return dy >= 0 ? Direction.Bottom : Direction.Top;
    }

    public final View topView() {
        // Cards are added bottom first, so the top card is the last child.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public final void refresh() {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            place(getChildAt(i), n - 1 - i);
        }
    }

    public final void drag(float deltaX, float deltaY) {
        if (swiping || !swipeableMethod.canSwipeManually() || topView() == null) {
            return;
        }
        boolean horizontal = directions.contains(Direction.Left) || directions.contains(Direction.Right);
        boolean vertical = directions.contains(Direction.Top) || directions.contains(Direction.Bottom);
        dx += horizontal ? deltaX : 0;
        dy += vertical ? deltaY : 0;
        refresh();
        if (listener != null) {
            listener.onCardDragging(direction(), Math.min(1f, ratio() / Math.max(swipeThreshold, 0.01f)));
        }
    }

    public final void release() {
        if (swiping || topView() == null) {
            return;
        }
        if (ratio() >= swipeThreshold && directions.contains(direction())) {
            swipeOut(direction());
        } else {
            final View top = topView();
            dx = 0;
            dy = 0;
            top.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
            refresh();
            if (listener != null) {
                listener.onCardCanceled();
            }
        }
    }

    public final void swipeOut(final Direction direction) {
        final View top = topView();
        if (top == null || swiping) {
            return;
        }
        swiping = true;
        final int position = topPosition;
        float w = getWidth() * 1.5f;
        float h = getHeight() * 1.5f;
        float targetX = direction == Direction.Left ? -w : direction == Direction.Right ? w : dx;
        float targetY = direction == Direction.Top ? -h : direction == Direction.Bottom ? h : dy;
        top.animate().translationX(targetX).translationY(targetY).setDuration(200).withEndAction(() -> {
            swiping = false;
            dx = 0;
            dy = 0;
            if (listener != null) {
                listener.onCardDisappeared(top, position);
            }
            topPosition = position + 1;
            requestLayout();
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
        }).start();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        // Any value is accepted here. CardStackView throws IllegalArgumentException for a
        // threshold below 0 or above 1.
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
