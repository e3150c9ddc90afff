/*
 * Live-room header for auction rooms. It uses its own layout, hides the gift value and anchor-sex
 * views, tunes two wave views, plays a named SVGA animation in the auction slot and shows the
 * auction queue length. Its view fields are filled by the matching view binding, so methods that
 * touch them need that binding to have run. Clicks on the auction views reach onAuctionClicked and
 * are passed unchanged to the item callback.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.callback.ItemCallback;
import app.session.SvgaCache;

public class RoomLiveHeaderAuctionHolder extends RoomLiveHeaderHolder {

    public RoomLiveHeaderAuctionHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_live_header_auction;
    }

    @Override
    public void setHeartValueVisible(boolean visible) {
        // The flag is ignored, so the gift value stays gone in this layout whatever the caller
        // asks.
        mTvGiftValue.setVisibility(View.GONE);
    }

    /**
     * Name of the animation last requested. It is set before the load finishes, so a repeat call
     * with the same name is skipped even while the load is still running.
     */
    public String svgaName;

    public void playSvga(String name) {
        // Example: calling playSvga with "a" twice loads svga/a.svga only once. After stopAuction
        // resets the name, the same call loads it again.
        if (TextUtils.equals(name, svgaName)) return;
        svgaName = name;
        // The load subscription is tracked with the holder's other subscriptions. Its subscriber
        // sets the loaded item and steps to frame 1 with playback on.
        disposables.add(SvgaCache.getInstance()
                .loadAsset(String.format("svga/%s.svga", name))
                .subscribe(videoItem -> {
                    mSVGAAuction.setVideoItem(videoItem);
                    mSVGAAuction.stepToFrame(1, true);
                }));
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWave() {
        super.initWave();
        // Only the initial radius of the master wave changes here. The rest of its setup comes
        // from super.initWave.
        mWvRoomMaster.setInitialRadius(mDp20);

        // The auction wave is set up in full here: filled circles in mColorWave that grow from
        // mDp20 to mDp50 with a LinearOutSlowIn interpolator.
        mWvAuction.setDuration(10000);
        mWvAuction.setSpeed(1000);
        mWvAuction.setStyle(Paint.Style.FILL);
        mWvAuction.setColor(mColorWave);
        mWvAuction.setMaxRadius(mDp50);
        mWvAuction.setInitialRadius(mDp20);
        mWvAuction.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public void stopAuction() {
        // Clearing the name lets the next playSvga call load the animation again, even when the
        // name is the same.
        svgaName = null;
        mSVGAAuction.stopAnimation();
        mSVGAAuction.clear();
    }

    public void onAuctionClicked(View view) {
        if (clickCallback != null) clickCallback.onItem(view);
    }

    public TextView mTvMasterSex;
    public VipTextView mTvAuctionMasterNickName;

    public TextView mTvAuctionEnd;
    public VipTextView mTvAuctionNickName;
    public VipHeadView mIvAuctionTopAvatar;
    public VipTextView mTvAuctionTopUser;
    public View mLayoutAuctionTopGift;
    public ImageView mIvAuctionTopGift;
    public TextView mTvAuctionTopCount;

    public FrameLayout mLayoutAuctionLight;
    public TextView mTvAuctionContent;

    public FrameLayout mLayoutAuctionSeat;

    public FrameLayout mLayoutAuctionCountDown;
    public TextView mTvAuctionCountDown;
    public WaveView mWvAuction;
    public VipHeadView mIvAuctionAvatar;
    public ImageView mIvAuctionMuted;
    public ImageView mIvAuctionSofa;
    public ImageView mIvAuctionBigEmoji;
    public RoomSeatLiaoView mIvAuctionLiaoView;

    public TextView mTvAuctionAction;

    public TextView mTvAuctionWait;

    public TextView mTvAuctionTopCountDown;

    public ImageView mIvAuctionTopCountDown;

    public SVGAImageView mSVGAAuction;

    public TextView mTvOvertime;

    @Override
    public void bindRoomData(boolean isOwner, boolean isAdmin, boolean isUserOnMic
            , RoomListBean.RoomBean roomBean, RoomInfo roomInfo, RoomSeatBean roomMasterSeat) {
        super.bindRoomData(isOwner, isAdmin, isUserOnMic, roomBean, roomInfo, roomMasterSeat);

        // If the room bean or its owner is null, the owner views keep whatever they showed before.
        if (roomBean != null) {
            BasicUserInfoBean owner = roomBean.getRoomOwner();
            if (owner != null) {
                mTvAuctionMasterNickName.setVipInfo(owner.getNickname(), owner.getVip());
                // The selected state on both views follows isWoman, so any other owner leaves them
                // unselected.
                mTvAuctionMasterNickName.setSelected(owner.isWoman());
                mTvMasterSex.setSelected(owner.isWoman());
            }
        }

        // The waiting label is refreshed on every bind from the room's queue length, after the
        // base class has bound its own views.
        onStateChanged(roomInfo.getAuctionQueueLen());
    }

    @Override
    public void onStateChanged(int queueLen) {
        // Example: a queue length of 3 produces 等候3人.
        mTvAuctionWait.setText(String.format("等候%d人", queueLen));
    }
}
