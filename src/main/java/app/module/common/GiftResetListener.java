/*
 * After the fade-out set ends, puts the gift layout back to translation 0, scale 1 and alpha 1,
 * clears the description text and restores the default gift icon. These resets run before
 * ShowGiftView.onGiftReset, so that call finds the view restored.
 */
package app.module.common;

import android.animation.Animator;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.ShowGiftView;

import android.animation.AnimatorListenerAdapter;

/**
 * 礼物显示View位置还原
 */
public class GiftResetListener extends AnimatorListenerAdapter {
    public final GiftAnimationListener owner;

    public GiftResetListener(GiftAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.giftView.mTvDes.setText("");
        owner.giftView.mLayoutGift.setTranslationY(0);
        owner.giftView.mLayoutGift.setScaleX(1.0f);
        owner.giftView.mLayoutGift.setScaleY(1.0f);
        owner.giftView.mLayoutGift.setAlpha(1.0f);
        owner.giftView.mIvGift.setImageResource(R.drawable.icon_64_gift_default);
        ShowGiftView.onGiftReset(owner.giftView);
    }
}
