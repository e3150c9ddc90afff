/*
 * A FrameLayout that, while interceptAll is set, takes every touch event away from its children;
 * otherwise FrameLayout's default interception applies. The setter returns this so calls can be
 * chained.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Title: InterceptFrameLayout
 * Description: 控制拦截触摸
 */

public class InterceptFrameLayout extends FrameLayout {
    public boolean interceptAll = false;

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout setInterceptAll(boolean intercept) {
        this.interceptAll = intercept;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When this returns true on ACTION_DOWN, the children never see the gesture and it goes to
        // this layout's own onTouchEvent.
        if (interceptAll) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
