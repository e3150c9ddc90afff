/*
 * A LinearLayout that, while interceptAll is set, takes every touch event from its children; when
 * it is cleared, LinearLayout's normal interception applies.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {
    public boolean interceptAll = false;

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptLinearLayout setInterceptAll(boolean intercept) {
        this.interceptAll = intercept;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true, the children get a cancel and the rest of the gesture goes to
        // this layout.
        if (interceptAll) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
