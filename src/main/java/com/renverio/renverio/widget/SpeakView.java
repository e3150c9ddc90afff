/*
 * Pulses the view's scale while speaking. Two ObjectAnimators grow scaleX and scaleY from 0.6 to
 * 1.0 and back, played together in one AnimatorSet built in the constructor. startSpeaking and
 * stopSpeaking start or end that set. The view listens to the set itself, calling
 * ViewUtils.blockUserLabel when it starts and ViewUtils.setAudioMute when it ends.
 */
package com.renverio.renverio.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ViewUtils;

public class SpeakView extends View implements Animator.AnimatorListener {
    public AnimatorSet animatorSet;

    public SpeakView(Context context) {
        this(context, null);
    }

    public SpeakView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createAnimators();
    }

    public final void createAnimators() {
        ObjectAnimator animX = ObjectAnimator.ofFloat(this, "scaleX",0.6f,1.0f,0.6f);
        // One repeat means each animator plays twice, so one run lasts 4000ms.
        animX.setRepeatCount(1);
        animX.setDuration(2000);

        ObjectAnimator animY = ObjectAnimator.ofFloat(this, "scaleY",0.6f,1.0f,0.6f);
        animY.setRepeatCount(1);
        animY.setDuration(2000);

        animatorSet = new AnimatorSet();
        animatorSet.addListener(this);
        animatorSet.playTogether(animX, animY);
    }

    public void startSpeaking() {
        // Skips the call while the set is running, so a pulse in progress is not restarted.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void stopSpeaking() {
        if (animatorSet.isStarted()) {
            // end jumps straight to the final scale of 0.6 and fires onAnimationEnd.
            animatorSet.end();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ViewUtils.blockUserLabel(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
            ViewUtils.setAudioMute(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
