/*
 * A ConstraintLayout that runs a callback on every touch event passing through it, before normal
 * dispatch to its children. This happens whether or not a child later consumes the event.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.VoidCallback;

public class EventMonitorConstraintLayout extends ConstraintLayout {

    public VoidCallback monitor;

    public EventMonitorConstraintLayout(Context context) {
        super(context);
    }

    public EventMonitorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventMonitorConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this so calls can be chained; passing null turns monitoring off.
     */
    public EventMonitorConstraintLayout setEventMonitor(VoidCallback cb) {
        monitor = cb;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for each event in a gesture (the down, every move and the up), not once per
        // gesture.
        if (monitor != null) {
            monitor.execute();
        }
        return super.dispatchTouchEvent(ev);
    }
}
