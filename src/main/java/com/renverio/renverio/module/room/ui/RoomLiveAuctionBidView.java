/*
 * A FrameLayout that inflates its bid layout into itself and shows one auction bid: a background
 * picked by amount plus an avatar image. Construction inflates first, then ButterKnife.bind fills
 * the two public view fields through the matching binding class, so setBidInfo works only once the
 * constructor has run.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RoomLiveAuctionBidView extends FrameLayout {

    public FrameLayout mLayoutAuctionBid;
    public ImageView mIvAuctionBidAvatar;

    public RoomLiveAuctionBidView(Context context) {
        this(context, null);
    }

    public RoomLiveAuctionBidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLiveAuctionBidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_live_auction_bid, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Only the amounts 1, 5, 10 and 100 change the background; any other value, such as 50, keeps
     * whatever background was set before, while the avatar is loaded on every call.
     */
    public void setBidInfo(int amount, String avatar) {
        if (amount == 1) {
            mLayoutAuctionBid.setBackgroundResource(R.drawable.bg_room_live_auction_amount_one);
        } else if (amount == 5) {
            mLayoutAuctionBid.setBackgroundResource(R.drawable.bg_room_live_auction_amount_five);
        } else if (amount == 10) {
            mLayoutAuctionBid.setBackgroundResource(R.drawable.bg_room_live_auction_amount_ten);
        } else if (amount == 100) {
            mLayoutAuctionBid.setBackgroundResource(R.drawable.bg_room_live_auction_amount_hundred);
        }
        ImageLoader.loadImage(getContext(), ImageUrlUtils.buildImageUrl(avatar), mIvAuctionBidAvatar);
    }
}
