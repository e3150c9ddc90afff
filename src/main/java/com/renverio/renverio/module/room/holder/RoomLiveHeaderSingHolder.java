/*
 * Updates a room header for a singing round with one or two singer seats. It shows the host, a
 * waiting count and a host-only step button, plus masked or revealed seats with a light animation
 * and the top gift sender with up to three recent sender avatars. updateSingStage turns the
 * round's stage strings into singStarted and seatMasked, and bindSeats reuses both, so seat
 * updates follow the last stage seen. giftViews is built in initRainViews and must exist before
 * clearTopUser or bindTopUserAndGifts run. Clicks reach the shared clickCallback through
 * onSingClicked.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

public class RoomLiveHeaderSingHolder extends RoomLiveHeaderHolder {

    public TextView mTvRoomMasterSex;
    public VipTextView mTvMasterNickName;
    public TextView mTvStepTitle;
    public TextView mTvSingStep;

    public LinearLayout mLayoutRoomInfo;
    public TextView mTvSingWait;

    public SVGAImageView mIvSingLight;
    public LinearLayout mLayoutSingWait;
    public SeatSingHeaderView mSingSeatLeft;
    public SeatSingHeaderView mSingSeatRight;
    public VipHeadView mIvSingTopAvatar;
    public VipTextView mTvSingTopUser;
    public LinearLayout mLayoutGift;
    public ImageView mIvGift1;
    public ImageView mIvGift2;
    public ImageView mIvGift3;

    /**
     * Pixel sizes filled in by the binding from dimension resources; mDp20 sets the wave radius in
     * initWave.
     */
    public int mDp20;
    public int mDp3;
    /**
     * The three gift avatar views in display order, null until initRainViews runs.
     */
    public ImageView[] giftViews;

    /**
     * True while the mask is on and the stage is not expose; set by updateSingStage and read by
     * bindSeats.
     */
    public boolean seatMasked;
    /**
     * True for every stage other than ready, a null stage included; set by updateSingStage and
     * read by bindSeats.
     */
    public boolean singStarted;

    public RoomLiveHeaderSingHolder(Context context, ViewGroup parent, ItemCallback<View> itemCallback) {
        super(context, parent, itemCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_live_header_sing;
    }

    @Override
    public void bindRoomData(boolean homeowner, boolean master, boolean managerAdmin, RoomListBean.RoomBean roomInfo, RoomInfo roomAttribute, RoomSeatBean roomSeatBean) {
        super.bindRoomData(homeowner, master, managerAdmin, roomInfo, roomAttribute, roomSeatBean);

        //等候人数
        mTvSingWait.setText(String.format("等候%d人", roomAttribute.getAuctionQueueLen()));

        //主持人
        if (roomInfo != null) {
            BasicUserInfoBean moderator = roomInfo.getRoomOwner();
            if (moderator != null) {
                mTvMasterNickName.setVipInfo(moderator.getNickname(), moderator.getVip());
                mTvMasterNickName.setSelected(moderator.isWoman());
                mTvRoomMasterSex.setSelected(moderator.isWoman());
            }
        }

        // Non-owners get INVISIBLE, which hides the button but keeps its space.
        mTvSingStep.setVisibility(homeowner ? View.VISIBLE : View.INVISIBLE);
        // The right seat shows only when the singer count is the string 2; a null or any other
        // value removes it.
        mSingSeatRight.setVisibility(TextUtils.equals("2", roomAttribute.getSingerCount()) ? View.VISIBLE : View.GONE);
        mSingSeatLeft.setSinging(roomAttribute.isHeartValue());
        mSingSeatRight.setSinging(roomAttribute.isHeartValue());

        //等候人数
        onStateChanged(roomAttribute.getSingerQueueLen());

        // Recomputes singStarted and seatMasked from these attributes, and later bindSeats calls
        // use those values.
        runInBackground(() -> updateSingStage(roomAttribute));

        RoomUserInfoBean topGiftUser = roomAttribute.getTopGiftUser();
        RoomUserInfoBean[] recentGiftUsers = roomAttribute.getRecentGiftUsers();
        // Gifts are bound only when both the top user and the recent senders are present;
        // otherwise the views keep what they showed before.
        if (topGiftUser != null && recentGiftUsers != null){
            bindTopUserAndGifts(topGiftUser, recentGiftUsers);
        }
    }

    public void updateSingStage(RoomInfo roomAttribute) {
        // Stage playing with the mask on gives singStarted true and seatMasked true. Stage expose
        // keeps singStarted true but unmasks, and stage ready stops the round.
        singStarted = !TextUtils.equals(roomAttribute.getSingStage(), "ready");
        seatMasked = roomAttribute.isSingMask() && !TextUtils.equals(roomAttribute.getSingStage(), "expose");
        mSingSeatLeft.setSeatUI(seatMasked);
        mSingSeatRight.setSeatUI(seatMasked);

        // A started round shows and runs the light and the seats' mask animation; ready hides the
        // light with INVISIBLE and stops both.
        if (singStarted) {
            mIvSingLight.setVisibility(View.VISIBLE);
            mIvSingLight.startAnimation();
            mSingSeatLeft.playMaskAnimation();
            mSingSeatRight.playMaskAnimation();
        } else {
            mIvSingLight.stopAnimation();
            mIvSingLight.setVisibility(View.INVISIBLE);
            mSingSeatLeft.stopMaskAnimation();
            mSingSeatRight.stopMaskAnimation();
        }

        // The button names the next stage, and "ready" as the next stage reads "结束本轮". An unknown
        // or missing value keeps the previous text.
        switch (String.valueOf(roomAttribute.getNextSingStage())) {
            case "ready":
                mTvSingStep.setText("结束本轮");
                break;
            case "playing":
                mTvSingStep.setText("演唱开始");
                break;
            case "vote":
                mTvSingStep.setText("开始评分");
                break;
            case "expose":
                mTvSingStep.setText("公开身份");
                break;
            default:
                break;
        }
    }

    public void playSeatAnimation(boolean rightSide) {
        // true acts on the right seat and false on the left; the chosen seat's speaker waves are
        // stopped.
        if (rightSide) {
            mSingSeatRight.stopSpeakerWaves();
        } else {
            mSingSeatLeft.stopSpeakerWaves();
        }
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        // Built after the base setup, once the binding has filled the three gift views; other
        // methods walk indexes 0 to 2.
        giftViews = new ImageView[]{
                mIvGift1,
                mIvGift2,
                mIvGift3
        };

        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWave() {
        super.initWave();
        mWvRoomMaster.setInitialRadius(mDp20);
    }

    public void clearTopUser() {
        // An empty name, level 0 and empty head info clear the top user, and then every gift
        // avatar is hidden.
        mTvSingTopUser.setVipInfo("", 0);
        mIvSingTopAvatar.setHeadInfo("", "");

        for (ImageView giftView : giftViews) {
            giftView.setVisibility(View.GONE);
        }
    }

    public void onSingClicked(View view) {
        if (clickCallback != null) {
            clickCallback.onItem(view);
        }
    }

    @Override
    public void onStateChanged(int state) {
        mTvSingWait.setText(String.format("等候%d人", state));
    }

    public void bindSeats(RoomSeatBean seatLeft, RoomSeatBean seatRight) {
        // Uses the mask and start flags from the last updateSingStage. Before any call both are
        // false, so seats bind unmasked and the mask animation is stopped.
        mSingSeatLeft.updateSeat(seatLeft, seatMasked);
        mSingSeatRight.updateSeat(seatRight, seatMasked);

        if (singStarted) {
            mSingSeatLeft.playMaskAnimation();
            mSingSeatRight.playMaskAnimation();
        } else {
            mSingSeatLeft.stopMaskAnimation();
            mSingSeatRight.stopMaskAnimation();
        }
    }

    public void stopSeatAnimation(boolean rightSeat) {
        // true acts on the right seat and false on the left; this starts that seat's speaker wave.
        if (rightSeat) {
            mSingSeatRight.startSpeakerWave();
        } else {
            mSingSeatLeft.startSpeakerWave();
        }
    }

    /**
     * Gifts fill the avatar views in order: with two senders the first two show and the third is
     * hidden. Senders beyond three are ignored, and a null array hides all three.
     */
    public void bindTopUserAndGifts(BasicUserInfoBean topUser, BasicUserInfoBean... gifts){
        mTvSingTopUser.setVipInfo(topUser.getNickname(), topUser.getVip());
        mIvSingTopAvatar.setHeadInfo(topUser.getHead(), topUser.getHeadFrame());
        mIvSingTopAvatar.setTag(topUser.get_id());

        if (gifts != null){
            for (int i = 0; i < giftViews.length; i++) {
                ImageView giftView = giftViews[i];
                if (i < gifts.length){
                    BasicUserInfoBean giftUser = gifts[i];
                    // Each sender's head path is turned into a loadable URL before it is loaded
                    // into the avatar.
                    ImageLoader.load(context, ImageUrlUtils.formatImageUrl(giftUser.getHead()), giftView);
                    giftView.setVisibility(View.VISIBLE);
                } else {
                    giftView.setVisibility(View.GONE);
                }
            }
            // Returns early, so the hide-all loop below runs only for a null array.
            return;
        }

        for (ImageView giftView : giftViews) {
            giftView.setVisibility(View.GONE);
        }
    }
}
