/*
 * Plays a looping speaking effect with two dot images. In each round one dot grows, fades in and
 * drifts up and sideways over 2000 ms, and the next round starts 1500 ms later on the other dot.
 * startSpeaking starts the loop only once, while stopSpeaking only clears the flag, so running
 * animations still finish.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.ViewUtils;
import com.renverio.renverio.R;

public class SeatBedSpeakView extends FrameLayout {
    /**
     * The field initializer runs after the FrameLayout constructor, so resources are already
     * available.
     */
    public int moveDistance = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_20);
    public boolean speaking, moveLeft = false;
    public int dotCount = 2, currentIndex = 0;

    public SeatBedSpeakView(Context context) {
        this(context, null);
    }

    public SeatBedSpeakView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedSpeakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < dotCount; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.mipmap.ic_seat_bed_speak_view_5);
            iv.setVisibility(INVISIBLE);
            addView(iv);
        }
    }

    public SeatBedSpeakView setMoveLeft(boolean moveLeft) {
        this.moveLeft = moveLeft;
        return this;
    }

    public void startSpeaking() {
        if (speaking) {
            return;
        }
        speaking = true;
        animateNextDot();
    }

    /**
     * Example: currentIndex goes 0 to 1, then back to 0, alternating. Each dot is reused 3000 ms
     * after it started, which is after its 2000 ms run has ended.
     */
    public final void animateNextDot() {
        currentIndex ++;
        if (currentIndex >= getChildCount()) {
            currentIndex = 0;
        }
        View child = getChildAt(currentIndex);
        // 上一轮动画还在进行中
        if (child.getVisibility() == View.VISIBLE) {
            return;
        }
        child.setTranslationX(0);
        child.setTranslationY(0);
        child.setScaleX(0.5f);
        child.setScaleY(0.5f);
        child.setAlpha(0.2f);
        // The dot ends at 1.5x size and full alpha, moveDistance up, and sideways at -1 px when
        // moveLeft or half of moveDistance otherwise. It is shown at start and hidden at the end.
        child.animate()
                .translationY(-moveDistance)
                .translationX(moveLeft ? -1.0f : moveDistance * 1.0f/2)
                .alpha(1.0f)
                .scaleY(1.5f)
                .scaleX(1.5f).setDuration(2000)
                .withStartAction(() -> child.setVisibility(View.VISIBLE))
                .withEndAction(() -> ViewUtils.hide(child))
                .start();
        // Checks speaking again, so a stop between rounds ends the loop.
        postDelayed(() -> {
            if (speaking) {
                animateNextDot();
            }
        }, 1500);
    }

    public void stopSpeaking() {
        speaking = false;
    }
}
