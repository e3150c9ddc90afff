package app.core.common.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.MountView;

/**
 * Once the mount has driven across and off the screen, its view takes itself out of the layout.
 */
public class MountAnimatorListener extends AnimatorListenerAdapter {
    public final MountView view;

    public MountAnimatorListener(MountView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.removeSelf();
    }
}
