/*
 * When the animation it listens to ends, keeps the gift layout on screen for 2000 ms, then over
 * 700 ms doubles its X and Y scale while fading alpha from 1 to 0, all three together. A
 * GiftResetListener attached to that set restores the layout afterwards and calls
 * ShowGiftView.onGiftReset.
 */
package app.module.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.renverio.renverio.widget.ShowGiftView;

import android.animation.AnimatorListenerAdapter;

/**
 * 礼物动画结束监听
 */
public class GiftAnimationListener extends AnimatorListenerAdapter {
    public final ShowGiftView giftView;

    public GiftAnimationListener(ShowGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        giftView.mLayoutGift.postDelayed(() -> {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(giftView.mLayoutGift, "scaleX", 1.0f, 2f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(giftView.mLayoutGift, "scaleY", 1.0f, 2f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(giftView.mLayoutGift, "alpha", 1.0f, 0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(700);
            animatorSet.playTogether(scaleX, scaleY, alpha);
            animatorSet.addListener(new GiftResetListener(GiftAnimationListener.this));
            animatorSet.start();
        }, 2000);
    }
}
