/*
 * Hides the sing gift view when its animation finishes. It clears the view's shown flag and makes
 * it INVISIBLE, so the view keeps its layout space while hidden.
 */
package app.room.listener;

import android.view.View;
import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomSingGiftView;

import app.callback.AnimationListenerBase;

public class GiftViewAnimationListener extends AnimationListenerBase {
    public final RoomSingGiftView giftView;

    public GiftViewAnimationListener(RoomSingGiftView roomSingGiftView) {

        this.giftView = roomSingGiftView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.giftView.shown = false;
        this.giftView.setVisibility(View.INVISIBLE);
    }
}
