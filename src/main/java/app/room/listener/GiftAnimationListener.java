/*
 * Chains gift animations on the gift view. When one animation ends, the next queued gift starts,
 * and the view's paused flag is cleared once nothing is left.
 */
package app.room.listener;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.module.room.ui.RoomGiftView;

public class GiftAnimationListener extends AnimatorListenerAdapter {

    public final RoomGiftView giftView;

    public GiftAnimationListener(RoomGiftView giftView) {

        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Each end event pops exactly one gift, so the queue drains one animation at a time.
        if (!giftView.pendingGifts.isEmpty()) {
            giftView.playGiftAnimation(giftView.pendingGifts.pop());
        } else {
            giftView.paused = false;
        }
    }
}
