/*
 * Turns touches on the frame into a seek session for the listener: a press starts it and reports
 * the first progress, each move reports progress, and lifting or cancelling ends it. Without a
 * listener, or before layout gives the frame a width, touches get FrameLayout's usual handling.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that turns a horizontal drag across it into seek progress from 0 (left edge) to 1
 * (right edge), reported to its OnSeekListener.
 */
public class SeekAudioLayout extends FrameLayout {

    public interface OnSeekListener {
        void onSeekStart(SeekAudioLayout layout);

        void onSeekProgress(SeekAudioLayout layout, float progress);

        void onSeekStop(SeekAudioLayout layout);
    }

    private OnSeekListener onSeekListener;

    public SeekAudioLayout(Context context) {
        this(context, null);
    }

    public SeekAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekAudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width is checked here because the progress below divides by it.
        if (onSeekListener == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Touch x over width, clamped to 0..1; with width 400, x 100 gives 0.25, while x -20 or
        // 450 from a finger dragged past an edge gives 0 or 1.
        float progress = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onSeekListener.onSeekStart(this);
                onSeekListener.onSeekProgress(this, progress);
                // Returning true for the press makes the frame receive the moves and the release
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                onSeekListener.onSeekProgress(this, progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onSeekListener.onSeekStop(this);
                return true;
            // Other actions, such as a second pointer, are left to FrameLayout.
            default:
                return super.onTouchEvent(event);
        }
    }
}
