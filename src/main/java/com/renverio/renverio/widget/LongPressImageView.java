/*
 * An ImageView that feeds every touch to a GestureDetector built with LongPressGestureListener.
 * When a gesture ends by release or cancel after a long press, it sends 2 to actionListener. This
 * class only clears longPressed, at the end of each gesture.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.ValueCallback;
import app.widget.LongPressGestureListener;

/**
 * 带有监听长按的ImageView，需要长按的地方不能被去拦截，不然不会触发
 */
public class LongPressImageView extends AppCompatImageView{
    public boolean longPressed;

    public GestureDetector gestureDetector;
    public Context context;

    public ValueCallback<Integer> actionListener;
    public LongPressImageView(Context context) {
        this(context, null);
    }

    public LongPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public final void init() {
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 2 is sent only when longPressed was true at release or cancel. The flag is then
                // reset so the next gesture starts clear.
                if (actionListener != null && longPressed) {
                    actionListener.onValue(2);
                }
                longPressed = false;
                break;
        }
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so the view receives the rest of the gesture. A parent that
        // intercepts sends CANCEL instead, which still ends the gesture here.
        return true;
    }


    public void setOnActionChange(ValueCallback<Integer> actionListener) {
        this.actionListener = actionListener;
    }
}
