/*
 * Turns raw touches on a frame into drag, pinch-scale and rotate callbacks on a GestureListener.
 * Each event first updates the centroid of all pointers. A down that leaves one pointer arms
 * dragging, while exactly two pointers arm scaling and rotating and record their start positions.
 * Moves report nothing until the centroid, or for a pinch either finger, has moved further than
 * the touch slop; after that, values are measured from the gesture's start. Any pointer going up
 * ends the gesture and reports onGestureEnd once if movement was reported.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MultipointLayout extends FrameLayout {
    /**
     * Finger positions recorded when two fingers are down; scale and rotation are measured against
     * these.
     */
    public PointF startPoint0 = new PointF();
    public PointF startPoint1 = new PointF();
    public PointF currentPoint0 = new PointF();
    public PointF currentPoint1 = new PointF();
    public boolean isPinching = false;

    /**
     * Centroid at the latest down; it is the origin for drag offsets and for the slop test.
     */
    public PointF downPoint = new PointF();
    public PointF centerPoint = new PointF();

    /**
     * Set only when the latest down left exactly one pointer; with three or more pointers no mode
     * is armed.
     */
    public boolean isSinglePointer = false;
    /**
     * True once a move has passed the slop; it decides whether an up reports onGestureEnd.
     */
    public boolean moving;
    public int touchSlop;

    //旋转的相关初始变量
    public PointF startVector = new PointF();
    public PointF currentVector = new PointF();
    public boolean isRotating = false;

    public GestureListener listener;

    public MultipointLayout(Context context) {
        this(context, null);
    }

    public MultipointLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipointLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The platform slop in pixels for this display, so that small jitters are ignored.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the switch so that every case sees the centroid of this event's
        // pointers; on an up, that still includes the finger being lifted.
        computeCenter(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            // A finger landing restarts the gesture: all flags are cleared and the new centroid
            // becomes the origin for later offsets.
            case MotionEvent.ACTION_POINTER_DOWN:
                //记录拖拽的初始点
                downPoint.set(centerPoint);

                isRotating = false;
                isPinching = false;
                isSinglePointer = false;
                moving = false;
                if (event.getPointerCount() == 2) {
                    isPinching = true;
                    startPoint0.set(event.getX(0), event.getY(0));
                    startPoint1.set(event.getX(1), event.getY(1));

                    //初始就按下两个手指，代表用户希望缩放、旋转视图
                    isRotating = true;
                    // 两个触摸点之间的向量
                    startVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));

                } else if (event.getPointerCount() == 1) {
                    isSinglePointer = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The slop test uses centroid movement, and for a pinch also each finger's
                // movement from its start point, so a pinch around a still centroid still counts.
                float cumulateDownMoveX = downPoint.x - centerPoint.x;
                float cumulateDownMoveY = downPoint.y - centerPoint.y;
                boolean pointerMoved = false;
                if (isPinching) {
                    currentPoint0.set(event.getX(0), event.getY(0));
                    currentPoint1.set(event.getX(1), event.getY(1));
                    pointerMoved = distance(startPoint0, currentPoint0) > touchSlop
                            || distance(startPoint1, currentPoint1) > touchSlop;
                }

                //移动距离超过touchSlop才触发
                if ((Math.abs(cumulateDownMoveX) > touchSlop)
                        || (Math.abs(cumulateDownMoveY) > touchSlop) || pointerMoved) {
                    //移动距离超出边界值，才触发拖拽、缩放和旋转
                    if (isSinglePointer) {
                        // Example: a down centroid of (100, 100) and a current one of (130, 90)
                        // report onDrag(30, -10).
                        drag(centerPoint);
                    }
                    if (isPinching) {
                        scale(event);
                    }
                    if (isRotating) {
                        rotate(event);
                    }
                    moving = true;
                } else {
                    // Falling back inside the slop stops reporting, and an up then sends no
                    // onGestureEnd unless a later move passes the slop again.
                    moving = false;
                }
                break;

            // Lifting one of two fingers also ends the gesture; the remaining finger moves nothing
            // until a new down, because no mode stays armed.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP://手势结束
            case MotionEvent.ACTION_CANCEL:
                isPinching = false;
                isSinglePointer = false;
                isRotating = false;
                // moving is cleared here, so a gesture reports its end only once.
                if (moving && listener != null) {
                    listener.onGestureEnd();
                }
                moving = false;
                break;
        }
        // Consumes every event, so this view keeps receiving the rest of the stream after the
        // down.
        return true;
    }

    /**
     * Average of all pointer positions, written into the shared centerPoint and returned. Example:
     * (100, 200) and (300, 400) give (200, 300).
     */
    public final PointF computeCenter(MotionEvent event) {
        centerPoint.set(0, 0);
        int len = event.getPointerCount();
        for (int i = 0; i < len; i++) {
            centerPoint.x += event.getX(i);
            centerPoint.y += event.getY(i);
        }
        centerPoint.x = centerPoint.x / len;
        centerPoint.y = centerPoint.y / len;
        return centerPoint;
    }

    /**
     * 拖拽
     */
    public void drag(PointF currentPoint) {
        // The offset is the total for the gesture, measured from the down centroid, not the change
        // since the previous move.
        float dragX = currentPoint.x - downPoint.x;
        float dragY = currentPoint.y - downPoint.y;
        if (listener != null) {
            listener.onDrag(dragX, dragY);
        }
    }


    /**
     * 旋转
     */
    public final void rotate(MotionEvent event) {
        // 触摸移动时的向量
        currentVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        // 初始向量和移动之后的向量夹角
        float angle = angleBetween(startVector, currentVector);
        // Example: a start vector of (100, 0) and a current one of (0, 100) give 90; with y
        // growing downward, a positive angle is clockwise on screen.
        if (listener != null) {
            listener.onRotate(angle);
        }
    }

    /**
     * 缩放
     */
    public final void scale(MotionEvent event) {
        // Ratio of the current finger gap to the starting gap. Example: fingers 200 px apart at
        // the start and 300 px apart now report 1.5.
        currentPoint0.set(event.getX(0), event.getY(0));
        currentPoint1.set(event.getX(1), event.getY(1));
        float scaleRatio = distance(currentPoint0, currentPoint1) / distance(startPoint0, startPoint1);
        if (listener != null) {
            listener.onScale(scaleRatio);
        }
    }

    /**
     * 计算两个点x,y坐标的距离
     */
    public final float distance(PointF a, PointF b) {
        float x = b.x - a.x;
        float y = b.y - a.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个向量的夹角
     */
    public final float angleBetween(PointF a, PointF b) {
        // The difference of the two atan2 angles, in degrees, is not wrapped, so results range
        // from -360 to 360.
        double model1 = Math.atan2(a.y, a.x);
        double model2 = Math.atan2(b.y, b.x);
        return (float) Math.toDegrees(model2 - model1);
    }

    /**
     * Receives cumulative values measured from the gesture's start; all calls come from
     * onTouchEvent.
     */
    public interface GestureListener {
        void onDrag(float dx, float dy);

        void onRotate(float angle);

        void onScale(float scale);

        void onGestureEnd();
    }
}
