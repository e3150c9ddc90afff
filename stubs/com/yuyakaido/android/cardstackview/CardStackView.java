// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackView): a RecyclerView that hands drags of its top
// card to its CardStackLayoutManager, and can send the top card away by code.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public float downX, downY, lastX, lastY;
    public boolean dragging;
    public final int touchSlop;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final CardStackLayoutManager cardManager() {
        // With any other layout manager this gives null, and touches fall through to RecyclerView.
        // CardStackView instead throws when it is given a layout manager that is not a
        // CardStackLayoutManager.
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (cardManager() == null) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastX = e.getX();
                    lastY = e.getY();
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = cardManager();
        if (manager == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                manager.drag(e.getX() - lastX, e.getY() - lastY);
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    manager.release();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Sends the top card off to the right, as the layout manager's swipeable method allows. */
    public void swipe() {
        CardStackLayoutManager manager = cardManager();
        if (manager != null && manager.swipeableMethod.canSwipeAutomatically()
                && manager.directions.contains(Direction.Right)) {
            manager.swipeOut(Direction.Right);
        } else if (manager != null && manager.swipeableMethod.canSwipeAutomatically() && !manager.directions.isEmpty()) {
            manager.swipeOut(manager.directions.get(0));
        }
    }

}
