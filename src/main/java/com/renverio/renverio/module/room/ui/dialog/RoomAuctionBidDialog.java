/*
 * A bottom bid panel for an auctioned seat: it shows the auctioned gift or magic item, its current
 * count, the coin price of bidding 1, 10 or 100 more, and an apply/cancel request button. Callers
 * configure it through the chained setters, and setSeat re-renders if the dialog is already
 * showing. onDialogShown fills the views, and bid checks the user's coin balance before handing
 * the chosen step to bidListener. The request button dismisses the dialog and reports the applied
 * flag to closeListener, and the gift and magic-item lookups are Rx streams added to the dialog's
 * disposables.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionData;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;

import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RoomAuctionBidDialog extends BaseDialog {

    public ImageView mIvAuctionGift;
    public TextView mTvAuctionCount;
    public TextView mTvBid1;
    public LinearLayout mLayoutBid1;
    public TextView mTvBid10;
    public LinearLayout mLayoutBid10;
    public TextView mTvBid100;
    public LinearLayout mLayoutBid100;
    public Button mBtnRequest;

    /**
     * Inputs for the button state that only onDialogShown reads, so set them before showing, or
     * re-render through setSeat.
     */
    public boolean requestVisible;
    public boolean applied;
    public boolean queuePaused;
    public RoomSeatBean seat;

    /**
     * Receives the bid step (1, 10 or 100), not a coin amount; closeListener receives the applied
     * flag when the request button is tapped.
     */
    public ItemCallback<Integer> bidListener;
    public ItemCallback<Boolean> closeListener;

    public RoomAuctionBidDialog(Context context, ItemCallback<Integer> bidListener, ItemCallback<Boolean> closeListener) {
        super(context);

        this.bidListener = bidListener;
        this.closeListener = closeListener;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // No dimming, so the room behind stays fully visible.
        params.dimAmount = 0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_bid;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // Later blocks overwrite earlier ones: with applied true and queuePaused true the button
        // ends disabled with the paused text, while with applied false the last block re-enables
        // it whatever queuePaused says.
        mBtnRequest.setSelected(!applied);
        mBtnRequest.setText(applied ? "申请拍卖" : "取消申请");
        mBtnRequest.setVisibility(requestVisible ? View.VISIBLE : View.INVISIBLE);
        mBtnRequest.setEnabled(true);

        if (queuePaused) {
            mBtnRequest.setEnabled(false);
            mBtnRequest.setText("暂停排队");
        }
        if (!applied) {
            mBtnRequest.setEnabled(true);
            mBtnRequest.setText("取消申请");
        }

        // Needs seat and its auction data to be non-null here; a gift id wins over a magic item
        // id, and if both are empty the views keep their previous contents.
        RoomAuctionData auctionData = seat.getAuctionData();
        RoomAuctionBidding auctionWin = seat.getAuctionWin();
        if (!TextUtils.isEmpty(auctionData.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(auctionData.getGiftId()).subscribe(giftBean -> {
                ImageLoader.load(context, ImageUrlUtils.getGiftImageUrl(giftBean.getImg()), mIvAuctionGift);
                // Each price is the unit coin times the count after the bid, e.g. coin 20 and
                // nowCount 3 give 80, 260 and 2060; a missing winner counts as 0.
                int nowCount = auctionWin == null ? 0 : auctionWin.getNowCount();
                mTvAuctionCount.setText(String.format("x%d", nowCount));
                mTvBid1.setText(String.valueOf(giftBean.getCoin() * (nowCount + 1)));
                mTvBid10.setText(String.valueOf(giftBean.getCoin() * (nowCount + 10)));
                mTvBid100.setText(String.valueOf(giftBean.getCoin() * (nowCount + 100)));
            }));
        } else if (!TextUtils.isEmpty(auctionData.getMagicItemId())) {
            disposables.add(CardConfigRepository.getInstance().observeById(auctionData.getMagicItemId()).subscribe(cardConfigBean -> {
                ImageLoader.load(context, ImageUrlUtils.getMagicItemImageUrl(cardConfigBean.getImg()), mIvAuctionGift);
                int nowCount = auctionWin == null ? 0 : auctionWin.getNowCount();
                mTvAuctionCount.setText(String.format("x%d", nowCount));
                mTvBid1.setText(String.valueOf(cardConfigBean.getCoin() * (nowCount + 1)));
                mTvBid10.setText(String.valueOf(cardConfigBean.getCoin() * (nowCount + 10)));
                mTvBid100.setText(String.valueOf(cardConfigBean.getCoin() * (nowCount + 100)));
            }));
        }
    }

    /**
     * The request case dismisses before notifying, then falls through into the empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_bid1:
                bid(1);
                break;
            case R.id.layout_bid10:
                bid(10);
                break;
            case R.id.layout_bid100:
                bid(100);
                break;
            case R.id.btn_request:
                dismiss();
                if (closeListener != null) {
                    closeListener.onItem(applied);
                }
            default:
        }
    }

    /**
     * Here missing auction data dismisses the dialog; the price is checked again from a fresh
     * lookup at tap time.
     */
    public final void bid(int count) {
        RoomAuctionData auctionData = seat.getAuctionData();
        if (auctionData == null) {
            dismiss();
            return;
        }
        RoomAuctionBidding auctionWin = seat.getAuctionWin();
        if (!TextUtils.isEmpty(auctionData.getGiftId())) {
            disposables.add(GiftCache.getInstance().observeById(auctionData.getGiftId()).subscribe(giftBean -> {
                int money = SessionManager.getInstance().getUserInfo().getCoin();
                int nowCount = auctionWin == null ? 0 : auctionWin.getNowCount();
                // For example coin 10, nowCount 5 and count 10 need 150; a balance of 149 shows
                // the insufficient-funds toast and bidListener is not called.
                if (money >= giftBean.getCoin() * (nowCount + count)) {
                    if (bidListener != null) {
                        bidListener.onItem(count);
                    }
                } else {
                    showToast(String.format("%s不足，无法出价", App.getInstance().getString(R.string.str_exchange_type_2)));
                }
            }));
        } else if (!TextUtils.isEmpty(auctionData.getMagicItemId())) {
            disposables.add(CardConfigRepository.getInstance().observeById(auctionData.getMagicItemId()).subscribe(giftBean -> {
                int money = SessionManager.getInstance().getUserInfo().getCoin();
                int nowCount = auctionWin == null ? 0 : auctionWin.getNowCount();
                if (money >= giftBean.getCoin() * (nowCount + count)) {
                    if (bidListener != null) {
                        bidListener.onItem(count);
                    }
                } else {
                    showToast(String.format("%s不足，无法出价", App.getInstance().getString(R.string.str_exchange_type_2)));
                }
            }));
        }
    }

    public RoomAuctionBidDialog setRequestVisible(boolean requestVisible) {
        this.requestVisible = requestVisible;
        return this;
    }

    public RoomAuctionBidDialog setApplied(boolean applied) {
        this.applied = applied;

        return this;
    }

    /**
     * Re-runs onDialogShown when already visible, so a seat update refreshes prices and button
     * state; the other setters do not re-render.
     */
    public RoomAuctionBidDialog setSeat(RoomSeatBean seat) {
        this.seat = seat;

        if (isShowing()) {
            onDialogShown();
        }

        return this;
    }

    public RoomAuctionBidDialog setQueuePaused(boolean queuePaused) {
        this.queuePaused = queuePaused;
        return this;
    }
}
