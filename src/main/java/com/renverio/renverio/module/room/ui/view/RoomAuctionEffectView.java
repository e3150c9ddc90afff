/*
 * Plays the auction overlays of a room on one full-size layer: short-lived bid badges, a hammer
 * that swings down over the winner's avatar, and a failed notice crossed by an animated crow. The
 * child views are filled by the matching binding class when the constructor calls
 * ButterKnife.bind, so every method here needs that bind to have succeeded first. Each bid's
 * delayed hide is scheduled through the caller's RoomLiveFragment. The success and failed layouts
 * stay on screen until hideAuctionSuccess, the crow's end action or a click on the failed layout
 * takes them down.
 */
package com.renverio.renverio.module.room.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.log.Logger;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.module.room.ui.RoomLiveAuctionBidView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import app.session.AppLogger;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;
import app.room.effect.AuctionBidRemover;

public class RoomAuctionEffectView extends FrameLayout {

    /**
     * Holds every bid view added by addAuctionBid; nothing here limits how many are inside at
     * once.
     */
    public FrameLayout mLayoutAuctionBids;

    public ImageView mIvAvatarAuctionSuccess;

    public FrameLayout mLayoutAuctionHammer;

    public FrameLayout mLayoutAuctionSuccess;

    public FrameLayout mLayoutAuction;

    public ImageView mIvAvatarAuctionFail;

    public TextView mTvNameAuctionFail;

    public ImageView mIvAuctionFailCrow;

    public LinearLayout mLayoutAuctionFailed;

    /**
     * Context from the constructor, used to create each bid view.
     */
    public Context mContext;
    /**
     * Pixel size of the dp_60 dimension, set by the binding; showAuctionFailed moves the crow to
     * minus twice this value.
     */
    public int mDp60;

    public RoomAuctionEffectView(Context context) {
        this(context, null);
    }

    public RoomAuctionEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomAuctionEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated with this view as the parent, so the layout's children sit directly inside it
        // and the bind that follows can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_room_auction_effect, this);

        ButterKnife.bind(this);
    }

    public void addAuctionBid(RoomAuctionBidding bidInfo, RoomLiveFragment ui) {
        // Each call makes a new bid view, so bids arriving close together stack in the container.
        final RoomLiveAuctionBidView bidView = new RoomLiveAuctionBidView(mContext);
        bidView.setBidInfo(bidInfo.getAddCount(), bidInfo.getUserData().getHead());
        // Kept invisible until the posted block has set the start rotation, so the view is never
        // drawn upright before it swings.
        bidView.setVisibility(INVISIBLE);

        mLayoutAuctionBids.addView(bidView);
        
        // the bid view swings up from its bottom edge once it has been laid out
        bidView.post(() -> {
            // Pivot at the bottom centre: a view 100 px wide and 40 px high turns around (50, 40);
            // the size is read here because it is 0 before layout.
            bidView.setPivotY(bidView.getHeight());
            bidView.setPivotX(((float) bidView.getWidth()) / 2);

            bidView.setRotation(-90.0f);
            ViewUtils.show(bidView);


            bidView.animate()
                    .rotation(0.0f)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator(1.5f))
                    .start();
        });

        // Counted from when the bid is added, not from the end of the 300 ms swing, so the bid
        // stays fully shown about 1 s; the hide is handed an AuctionBidRemover built from this
        // view and the bid view.
        ui.runOnMainThreadDelayed(() -> {
            ViewUtils.hide(bidView, new AuctionBidRemover(this, bidView));
        }, 1300);
    }

    public void showAuctionSuccess(BasicUserInfoBean userInfo) {
        ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(userInfo.getHead()), mIvAvatarAuctionSuccess);

        // Pivot at the right edge, one third down, from the hammer's current size: 120 by 90 px
        // gives (120, 30); the hammer starts tilted 45 degrees and turns upright in 300 ms.
        mLayoutAuctionHammer.setPivotX(mLayoutAuctionHammer.getWidth());
        mLayoutAuctionHammer.setPivotY(((float) mLayoutAuctionHammer.getHeight()) / 3);

        mLayoutAuctionHammer.setRotation(45.0f);

        ViewUtils.show(mLayoutAuctionSuccess);

        mLayoutAuctionHammer.animate()
                .setDuration(300)
                .rotation(0.0f)
                .setInterpolator(new AccelerateInterpolator(1.5f))
                .start();
    }

    public void hideAuctionSuccess() {
        ViewUtils.dismiss(mLayoutAuctionSuccess);
    }

    public void showAuctionFailed(RoomAuctionEnd auctionEndInfo) {
        BasicUserInfoBean userInfo = auctionEndInfo.getAuctorData();

        // When getAuctorData returns null, nothing is shown and the crow does not run.
        if (userInfo == null) {
            return;
        }

        ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(userInfo.getHead()), mIvAvatarAuctionFail);

        mTvNameAuctionFail.setText(userInfo.getNickname());
        // Starts the crow one full width of this view to the right of its place; the measured
        // width is 0 if this view has not been measured yet.
        mIvAuctionFailCrow.setTranslationX(getMeasuredWidth());

        ViewUtils.show(mLayoutAuctionFailed);

        // the crow flies from the right edge across the view, then the layout is hidden
        mIvAuctionFailCrow.setVisibility(VISIBLE);
        ((AnimationDrawable) mIvAuctionFailCrow.getDrawable()).start();
        // Over 5 s the crow ends twice mDp60 left of its place, e.g. -360 px when mDp60 is 180.
        mIvAuctionFailCrow.animate()
                .translationX(-mDp60 * 2)
                .setDuration(5000)
                .withEndAction(() -> {
                    ViewUtils.hide(mLayoutAuctionFailed);
                })
                .start();
    }

    /**
     * Only the failed layout has a case; any exception from hiding it is logged to both loggers
     * under the "Live" tag rather than passed on.
     */
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.layout_auction_failed:
                    ViewUtils.hide(mLayoutAuctionFailed);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
            AppLogger.getInstance().error("Live", "onViewClicked ", e);
        }
    }
}
