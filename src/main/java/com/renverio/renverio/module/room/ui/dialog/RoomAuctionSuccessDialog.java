/*
 * Shows the result of a finished room auction from a RoomAuctionEnd: auctioneer and winner avatars
 * and names, the content, the item count, a completion time and an image of the gift or card
 * involved. Data arrives through setAuction. onDialogShown renders it, and setAuction re-renders
 * at once if the dialog is already visible.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionEnd;

import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.util.DurationFormatter;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * 房间拍卖 - 拍卖成功
 */
public class RoomAuctionSuccessDialog extends BaseDialog {
    public ImageView mIvAvatarTop;
    public ImageView mIvAvatarAuction;
    public TextView mTvNameTop;
    public TextView mTvNameAuction;
    public TextView mTvAuctionContent;
    public ImageView mIvAuctionGift;
    public TextView mTvAuctionCount;
    public TextView mTvSuccessTime;
    public ImageView mIvWin;

    /**
     * Must be set before the dialog is shown; onDialogShown reads it and both of its user objects
     * directly.
     */
    public RoomAuctionEnd auction;

    public RoomAuctionSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_success;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDialogShown() {
        BasicUserInfoBean user = auction.getAuctorData();
        BasicUserInfoBean top = auction.getWinnerData();
        ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(user.getHead()), mIvAvatarAuction);
        ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(top.getHead()), mIvAvatarTop);
        mTvNameTop.setText(top.getNickname());
        mTvNameAuction.setText(user.getNickname());
        mTvAuctionContent.setText(auction.getContent());
        // The time is the device clock at render time, not a value from the auction, so each
        // re-render shows a new time.
        mTvSuccessTime.setText(String.format("成交时间：%s", DurationFormatter.formatDateTime(System.currentTimeMillis())));
        // A count of 3 shows as x3.
        mTvAuctionCount.setText(String.format("x%d", auction.getCount()));
        // A gift id takes priority; the card id is checked only when the gift id is empty, and
        // with neither the image view is left untouched.
        if (!TextUtils.isEmpty(auction.getGiftId())) {
            // The image loads once the cache emits the matching entry; each render adds another
            // subscription to disposables.
            disposables.add(GiftCache.getInstance().observeById(auction.getGiftId()).subscribe((v) ->
                    ImageLoader.loadImage(context, ImageUrlUtils.getGiftUrl(v.getImg()), mIvAuctionGift)));
        } else if (!TextUtils.isEmpty(auction.getMagicItemId())) {
            disposables.add(CardConfigRepository.getInstance().observeById(auction.getMagicItemId()).subscribe((v) ->
                    ImageLoader.loadImage(context, ImageUrlUtils.getCardUrl(v.getImg()), mIvAuctionGift)));
        }
    }

    /**
     * If the dialog is visible it redraws immediately; otherwise the next onDialogShown picks up
     * the stored result.
     */
    public void setAuction(RoomAuctionEnd auction) {
        this.auction = auction;
        if (isShowing()) {
            onDialogShown();
        }
    }
}
