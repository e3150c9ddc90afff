package app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renverio.renverio.widget.LongPressImageView;

/**
 * Marks the image as long pressed and reports 1, the start of the press; the view reports 2 when
 * the finger lifts. A tap reports 3.
 */
public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LongPressImageView view;

    public LongPressGestureListener(LongPressImageView view) {
        this.view = view;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        view.longPressed = true;
        if (view.actionListener != null) {
            view.actionListener.onValue(1);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (view.actionListener != null) {
            view.actionListener.onValue(3);
        }
        return true;
    }
}
