package app.module.common.widget.capture.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.capture.view.CaptureLayout;

/**
 * The cancel and confirm buttons take clicks again once they have slid into place.
 */
public class ConfirmAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureLayout layout;

    public ConfirmAnimatorListener(CaptureLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CaptureLayout.accessCancelButton(layout).setClickable(true);
        CaptureLayout.accessConfirmButton(layout).setClickable(true);
    }
}
