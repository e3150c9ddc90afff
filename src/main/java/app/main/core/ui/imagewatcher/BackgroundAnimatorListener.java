package app.main.core.ui.imagewatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * Once the background has faded to its new colour, that colour is where the next fade starts.
 */
public class BackgroundAnimatorListener extends AnimatorListenerAdapter {
    public final WatcherActivity activity;
    public final int newColor;

    public BackgroundAnimatorListener(WatcherActivity activity, int newColor) {
        this.activity = activity;
        this.newColor = newColor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.backgroundColor = newColor;
    }
}
