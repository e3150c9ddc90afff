/*
 * A RecyclerView that reports the start, end and cancel of each touch gesture to an optional
 * TouchListener, then handles the event as usual. The listener field is read on every dispatch, so
 * setting it to null stops the callbacks.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class TouchCallbackRecycleView extends RecyclerView {
    public TouchListener touchListener;

    public TouchCallbackRecycleView(Context context) {
        super(context);
    }

    public TouchCallbackRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchCallbackRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            // getAction is compared whole, so secondary pointer down and up events fall to default
            // and are not reported; only the first finger down and the last finger up match.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onDown();
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onUp();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    touchListener.onCancel();
                    break;
                default:
                    break;
            }
        }
        // The callbacks never consume the event; dispatch continues to the RecyclerView in every
        // case.
        return super.dispatchTouchEvent(event);
    }

    public interface TouchListener {
        void onDown();

        void onUp();

        void onCancel();
    }
}
