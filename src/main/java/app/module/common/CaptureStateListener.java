/*
 * When the button's animation ends, begins capture only if the state is still 3: it calls
 * onCaptureStart when a listener is set, moves the state to 4 and starts the capture timer. Any
 * other state means nothing happens.
 */
package app.module.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.CaptureButton;

public class CaptureStateListener extends AnimatorListenerAdapter {
    public final CaptureButton button;

    public CaptureStateListener(CaptureButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (CaptureButton.getState(button) == 3) {
            if (null != CaptureButton.getCaptureListener(button)) {
                CaptureButton.getCaptureListener(button).onCaptureStart();
            }
            CaptureButton.setState(button, 4);
            CaptureButton.getCaptureTimer(button).start();
        }
    }
}
