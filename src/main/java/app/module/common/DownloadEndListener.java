/*
 * When the download view's animation ends, reports success to the view's listener if one is set;
 * without a listener the end passes silently.
 */
package app.module.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.DownloadView;

public class DownloadEndListener extends AnimatorListenerAdapter {
    public final DownloadView view;

    public DownloadEndListener(DownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (null != DownloadView.getListener(view)) {
            DownloadView.getListener(view).onSuccess();
        }
    }
}
