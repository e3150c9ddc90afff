package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The hold-to-talk button of the chat input. Pressing it starts a recording; sliding the finger up
 * off the button marks the recording for cancelling, sliding back resumes it; lifting the finger
 * finishes or cancels it. Each change is reported as a state.
 */
public class RecordTextView extends AppCompatTextView {

    /** The finger went down: recording should start. */
    public static final int STATE_PRESSED = 1;
    /** Recording, the finger on the button. */
    public static final int STATE_RECORDING = 2;
    /** Recording, the finger slid away: lifting it now cancels. */
    public static final int STATE_WANT_CANCEL = 3;
    /** Lifted on the button: the recording is finished. */
    public static final int STATE_FINISH = 4;
    /** Lifted away from the button (or the touch was taken): the recording is cancelled. */
    public static final int STATE_CANCEL = 5;

    public interface OnRecordStateListener {
        void onRecordStateChanged(int state);
    }

    /** How far above the button the finger must slide to cancel, in dp. */
    private static final int CANCEL_DISTANCE_DP = 50;

    public OnRecordStateListener listener;
    public int state;

    public RecordTextView(Context context) {
        super(context);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordStateListener(OnRecordStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                changeState(STATE_PRESSED);
                changeState(STATE_RECORDING);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_RECORDING || state == STATE_WANT_CANCEL) {
                    changeState(isCancelArea(event) ? STATE_WANT_CANCEL : STATE_RECORDING);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                changeState(state == STATE_WANT_CANCEL ? STATE_CANCEL : STATE_FINISH);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                changeState(STATE_CANCEL);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isCancelArea(MotionEvent event) {
        float distance = CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
        return event.getY() < -distance;
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onRecordStateChanged(newState);
        }
    }
}
