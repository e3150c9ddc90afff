/*
 * Animation listener that detaches one bid view from the auction effect view's bid layout once its
 * animation ends, so the bid stays on screen for the whole animation and is removed afterwards.
 */
package app.room.effect;

import android.view.animation.Animation;

import com.renverio.renverio.module.room.ui.RoomLiveAuctionBidView;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;

import app.callback.AnimationListenerBase;

public class AuctionBidRemover extends AnimationListenerBase {
    public final RoomAuctionEffectView effectView;
    public final RoomLiveAuctionBidView bidView;

    public AuctionBidRemover(RoomAuctionEffectView effectView, RoomLiveAuctionBidView bidView) {
        this.effectView = effectView;
        this.bidView = bidView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        effectView.mLayoutAuctionBids.removeView(bidView);
    }
}
