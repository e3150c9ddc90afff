package app.core.main.module.room.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.RoomGiftView;

/**
 * A flying gift is taken off the gift layer when its animation ends.
 */
public class GiftViewRemoveListener extends AnimatorListenerAdapter {
    public final RoomGiftView giftLayer;
    public final ImageView giftView;

    public GiftViewRemoveListener(RoomGiftView giftLayer, ImageView giftView) {
        this.giftLayer = giftLayer;
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        giftLayer.removeView(giftView);
    }
}
