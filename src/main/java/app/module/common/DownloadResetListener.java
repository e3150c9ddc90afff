/*
 * When the animation ends, resets the view's progress fraction and state to 0, then calls the
 * listener's onFinish if one is set, so onFinish sees the reset values.
 */
package app.module.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.DownloadView;

public class DownloadResetListener extends AnimatorListenerAdapter {
    public final DownloadView view;

    public DownloadResetListener(DownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DownloadView.setFraction(view, 0f);
        DownloadView.setState(view, 0);

        if (null != DownloadView.getListener(view)) {
            DownloadView.getListener(view).onFinish();
        }
    }
}
