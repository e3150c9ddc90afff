/*
 * When the animation it is attached to ends, tells the button's capture listener the capture
 * ended, then sets the button state to 5.
 */
package app.module.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.CaptureButton;

public class CaptureEndListener extends AnimatorListenerAdapter {
    public final CaptureButton button;

    public CaptureEndListener(CaptureButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        CaptureButton.getCaptureListener(button).onCaptureEnd();
        CaptureButton.setState(button, 5);
    }
}
