/*
 * A FrameLayout that lets one finger drag its content up or down and, on release, either flings it
 * away or springs it back, reporting a fade alpha as it moves. onInterceptTouchEvent claims a
 * gesture only when it is mostly vertical, no second finger is down and the iv_watch child is not
 * zoomed; it then sets touchState to 1. onTouchEvent applies each finger delta through moveBy and
 * feeds the velocity tracker. On release it chooses fling or springBack, and computeScroll
 * advances the WatcherScroller each frame until it ends or nears viewHeight. touchState,
 * scrolling, lastRawY and the velocity tracker are shared across these methods.
 */
package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.TouchImageView;

public class FingerView extends FrameLayout {
    /**
     * Pixels the finger must travel vertically before the drag is claimed; it is also the most
     * horizontal drift allowed.
     */
    public int pagingTouchSlop;
    public int minFlingVelocity;
    /**
     * Raw screen coordinates of ACTION_DOWN, compared against each MOVE to decide interception.
     */
    public PointF downPoint = new PointF();
    /**
     * True while a springBack animation runs; onTouchEvent swallows every event until
     * computeScroll clears it.
     */
    public boolean scrolling = false;
    // 0: idle, 1: vertical drag, 2: multi-touch
    public int touchState = 0;
    public WatcherScroller scroller;
    /**
     * Direction of the last non-zero move step; fling uses this, not the velocity's sign, to pick
     * a direction.
     */
    public boolean scrollDirectionDown;

    /**
     * Obtained lazily in either touch method and recycled on UP or CANCEL, so it is null between
     * gestures.
     */
    public VelocityTracker velocityTracker;
    /**
     * Raw Y of the previous handled event, so each MOVE scrolls only by the change since then.
     */
    public float lastRawY;
    /**
     * Stays -1 until the first layout, then is captured once and not refreshed on later size
     * changes.
     */
    public int viewHeight = -1;
    public int dragOffset = -1 << 31;

    public OnAlphaChangeListener alphaChangeListener;

    public FingerView(Context context) {
        this(context, null);
    }

    public FingerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener alphaChangeListener) {
        this.alphaChangeListener = alphaChangeListener;
    }

    /**
     * Slop and fling velocity come from ViewConfiguration already scaled to screen density.
     */
    public final void init(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        pagingTouchSlop = viewConfiguration.getScaledPagingTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        scroller = new WatcherScroller(getContext(), new DecelerateInterpolator());
    }

    /**
     * Scroller positions here are the negated scrollY, positive when the content is dragged down.
     * For scrollY -200, the animation starts at 200 and travels by -200 to 0.
     */
    public void springBack(int duration) {
        if (-getScrollY() != 0) {
            // Cancels any running animation so its next frame cannot fight the new one.
            scroller.abortAnimation();
            scrolling = true;
            scroller.startScroll(0, -getScrollY(), 0, getScrollY(), duration);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            scrolling = false;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int finalY = scroller.getCurrY();
            // Difference between the scroller's new position and the current offset; moveBy turns
            // it back into a scrollBy.
            int offsetY = finalY - (-getScrollY());
            // Stops the animation once its position plus this step reaches the view height. With
            // viewHeight 1000, finalY 950 and offsetY 80, the sum of 1030 forces a finish without
            // moving.
            if (Math.abs(finalY) + Math.abs(offsetY) < viewHeight) {
                moveBy(offsetY);
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                scroller.forceFinished(true);
            }
            // Fires only on a frame where the scroller reports finished with the content still
            // displaced, so a springBack that reaches 0 does not trigger it.
            if (alphaChangeListener != null && scroller.isFinished() && Math.abs(getScrollY()) > 0) {
                alphaChangeListener.onDragEnd();
            }
        } else {
            // The animation is over, so touches are accepted again.
            scrolling = false;
            super.computeScroll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // ANDing the raw action with its masked form yields the masked action, so a POINTER_UP
        // that carries a pointer index still matches.
        switch (action & ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any pointer leaves multi-touch mode, so the next gesture can be
                // intercepted again.
                if (touchState == 2) {
                    touchState = 0;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // While the image is zoomed, events go to the children so panning the image is not taken
        // as a drag.
        TouchImageView imageView=findViewById(R.id.iv_watch);
        if (imageView!= null&&imageView.getCurrentZoom()!=1f)
            return super.onInterceptTouchEvent(event);
        final int action = event.getAction();
        if (touchState == 2) {
            return super.onInterceptTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchState = 0;
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                lastRawY = event.getRawY();
                velocityTracker.clear();
                velocityTracker.addMovement(event);
                break;
            // A second finger means a pinch: mark multi-touch and leave the events to the child.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchState = 2;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getRawX() - downPoint.x);
                float dy = Math.abs(event.getRawY() - downPoint.y);
                // Claims only a mostly vertical move. With slop 16, dx 5 and dy 30 is claimed, but
                // dx 20 and dy 40 is not. Returning true routes later events to onTouchEvent.
                if (dy > pagingTouchSlop && dx < pagingTouchSlop && dy > dx) {
                    touchState = 1;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                downPoint.x = 0;
                downPoint.y = 0;
                recycleVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    /**
     * 回收速度跟踪器
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Captured only on the first layout, because the value starts negative.
        if (viewHeight < 0) {
            viewHeight = getHeight();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // During springBack, events are consumed and ignored so the user cannot interrupt it.
        if (scrolling) return true;
        final int action = event.getAction();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == 1) {
                    float y = event.getRawY();
                    float dy = y - lastRawY;
                    if (dy > 0) {
                        scrollDirectionDown = true;
                    } else if (dy < 0) {
                        scrollDirectionDown = false;
                    }

                    // A finger moving down gives a positive dy, which scrolls negatively and moves
                    // the content down.
                    moveBy(dy);

                    velocityTracker.addMovement(event);

                    lastRawY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchState == 1) {
                    springBack(300);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                if (touchState == 1) {
                    // Velocity is in pixels per second. Only its magnitude is compared with
                    // minFlingVelocity; the direction comes from scrollDirectionDown.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = -velocityTracker.getYVelocity();
                    if (Math.abs(yVelocity) > minFlingVelocity) {
                        fling(scrollDirectionDown ? 1 : -1);
                    } else {
                        springBack(300);
                    }
                    recycleVelocityTracker();
                    return true;
                }
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each step is truncated to an int, so fractional deltas are dropped. Alpha is 1 minus the
     * displacement over viewHeight: with height 1000 and scrollY -250 it is 0.75, and it goes
     * negative beyond the full height.
     */
    public final void moveBy(float dy) {
        scrollBy(0, (int) -dy);
        if (alphaChangeListener != null) {
            float distance = Math.abs(getScrollY()) * 1.0f;
            float alpha = 1 - distance / viewHeight;
            alphaChangeListener.onAlphaChanged(alpha);
        }
    }

    /**
     * Only the argument's sign matters. It becomes ±10000 and is passed to the scroller's fling,
     * starting at the current offset, with Y limited only by int range. The viewHeight bound in
     * computeScroll is what ends the motion.
     */
    public final void fling(int yVelocity) {
        int finalY = (int) (Math.signum(yVelocity) * 10000);
        scroller.fling(0, -getScrollY(), 0, finalY, 0, 0, Integer.MIN_VALUE,
            Integer.MAX_VALUE);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * onAlphaChanged fires on every move; onDragEnd fires when an animation finishes with the
     * content displaced.
     */
    public interface OnAlphaChangeListener {
        void onAlphaChanged(float alpha);

        void onDragEnd();
    }
}
