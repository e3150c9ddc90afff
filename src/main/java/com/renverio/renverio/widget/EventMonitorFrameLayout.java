/*
 * A FrameLayout that calls its monitor callback for every touch event it dispatches, before
 * passing the event on as usual.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.callback.VoidCallback;

public class EventMonitorFrameLayout extends FrameLayout {

    public VoidCallback monitor;

    public EventMonitorFrameLayout(Context context) {
        super(context);
    }

    public EventMonitorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventMonitorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the layout for chaining; a null callback stops the monitoring.
     */
    public EventMonitorFrameLayout setEventMonitor(VoidCallback cb) {
        monitor = cb;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fires on every dispatched event, including each move, even when a child later consumes
        // the event.
        if (monitor != null) {
            monitor.execute();
        }
        return super.dispatchTouchEvent(ev);
    }
}
