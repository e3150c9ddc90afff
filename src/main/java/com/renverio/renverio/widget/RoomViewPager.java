package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.util.ResourceUtils;

/**
 * A vertical pager for rooms. Only touches on the right quarter of the screen can slide it.
 */
public class RoomViewPager extends VerticalViewPager {

    public int screenWidth;
    public boolean canSlide = true;

    public RoomViewPager(Context context) {
        this(context, null);
    }

    public RoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
    }

    public final void initScreenWidth() {
        // Read once at construction and never updated afterwards.
        Point screenSize = ResourceUtils.getScreenSize(getContext());
        screenWidth = screenSize.x;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent evt) {
        // With sliding off, every touch passes through to the children.
        if (!canSlide) {
            return false;
        }

        // only touches in the right quarter of the screen may slide the pager
        if (evt.getX() < (screenWidth * 3 / 4f)) {
            return false;
        }

        return super.onInterceptTouchEvent(evt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (!canSlide) {
            return false;
        }

        // Uses the same threshold as intercept for the down event that starts a gesture. On a screen
        // 1080 px wide only x ≥ 810 slides. x is relative to this view, so this matches the screen
        // only when the pager starts at the left edge.
        if (evt.getActionMasked() == MotionEvent.ACTION_DOWN && evt.getX() < (screenWidth * 3 / 4f)) {
            return false;
        }

        return super.onTouchEvent(evt);
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

}
