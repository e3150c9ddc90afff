/*
 * Wraps a float window's content and moves it with the finger once a touch passes the touch slop.
 * When released, it snaps to the nearer side edge if the magnet is on. The down position set in
 * onDown is shared by the intercept and touch paths. MagnetListener is told when a drag starts,
 * when it ends on an edge, or when a touch ends without a drag.
 */
package com.renverio.renverio.widget.floatwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.flow.floatwindow.MagnetListener;

/**
 * Holds a float window's view: follows the finger while dragged and, when released, snaps to the
 * nearer side edge if the magnet is on.
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * The distance in pixels a finger may move before the touch counts as a drag.
     */
    private final int touchSlop;
    private MagnetListener magnetListener;
    private boolean draggable = true;
    private boolean magnetEnabled = true;
    /**
     * Raw screen coordinates at touch down, compared with later raw positions.
     */
    private float downRawX;
    private float downRawY;
    /**
     * The view's own x and y at touch down; a drag adds the finger's travel to these.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetListener(MagnetListener magnetListener) {
        this.magnetListener = magnetListener;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setMagnetEnabled(boolean magnetEnabled) {
        this.magnetEnabled = magnetEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep their own clicks unless the touch turns into a drag.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
            // The down event is recorded but not taken, so child views still receive it and can
            // handle a plain tap.
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE && draggable && movedPastSlop(ev)) {
            // Takes the gesture once it is a drag; later events reach onTouchEvent, which reuses
            // the down recorded here.
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggable && (dragging || movedPastSlop(event))) {
                    if (!dragging) {
                        dragging = true;
                        if (magnetListener != null) {
                            magnetListener.onDragStart(this);
                        }
                    }
                    // The finger's travel is added to the start position: down at raw x 100 with
                    // the view at 40, then a move to 160, gives x = 100.
                    setX(downX + event.getRawX() - downRawX);
                    setY(downY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Snaps first, so the listener runs while the snap animation is starting.
                    if (magnetEnabled) {
                        moveToEdge();
                    }
                    if (magnetListener != null) {
                        magnetListener.onEdgeHit(this, event.getRawY());
                    }
                } else if (magnetListener != null) {
                    magnetListener.onDragEnd(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops dragging without snapping or calling the listener.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onDown(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
    }

    /**
     * Snaps to the left or right edge of the parent, whichever the view's centre is nearer to.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // Parent width 1080, view width 200 at x 500: the centre is 600, past 540, so the view
        // goes to 880.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(200).start();
        float maxY = parent.getHeight() - getHeight();
        // Vertical overflow is clamped at once rather than animated; when the view is taller than
        // the parent, only the top is clamped.
        if (getY() < 0) {
            setY(0);
        } else if (maxY > 0 && getY() > maxY) {
            setY(maxY);
        }
    }
}
