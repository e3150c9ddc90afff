/*
 * When the animation it listens to ends, this removes the match-call floating window through the
 * manager singleton's dismissMatchCall.
 */
package app.flow.floatwindow;

import android.animation.Animator;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;

import android.animation.AnimatorListenerAdapter;

public class MatchCallDismissListener extends AnimatorListenerAdapter {

    public final MatchCallingFloatView view;

    public MatchCallDismissListener(MatchCallingFloatView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FloatWindowManager.getInstance().dismissMatchCall();
    }
}
