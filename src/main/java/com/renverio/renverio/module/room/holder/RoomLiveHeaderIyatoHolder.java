/*
 * Updates a room header that steps through numbered stages 0 to 5, showing the host's name and
 * sex, a waiting count, a stage label and a host-only step button. Stage 5 alone reveals the
 * second seat, the SVGA love animation and the heart value, and it hides the gift values on both
 * seats. bindRoomData stores blindDateMode, which setStage reads for the stage 1 label. setStage
 * stores the stage, which setMasterSeat reads, so each field reflects whichever call ran last.
 * Clicks reach the shared clickCallback through onIyatoClicked.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.seatview.SeatIyatoHeaderView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;

public class RoomLiveHeaderIyatoHolder extends RoomLiveHeaderHolder {

    /**
     * Last stage passed to setStage, and 0 until the first call; setMasterSeat and getStage read
     * it.
     */
    public int stage;
    /**
     * Copied from the room attributes in bindRoomData; 0 makes setStage show the 女神 stage 1 label,
     * and any other value shows the 男神 one.
     */
    public int blindDateMode;

    public TextView mTvRoomMasterSex;
    public VipTextView mTvMasterNickName;
    public TextView mTvNextStep;
    public TextView mTvStateDes;

    public FrameLayout mLayoutLight;
    public SeatIyatoHeaderView mIyatoSeatMaster;
    public SeatIyatoHeaderView mIyatoSeatSuccess;

    public SVGAImageView mSvgaIyatoLove;
    public ImageView mIvIyatoLogo;
    public ImageView mIvSeatHeader;

    public TextView mTvIyatoWait;
    public TextView mTvIyatoHeartValue;
    public ImageView mIvIyatoWait;


    public RoomLiveHeaderIyatoHolder(Context context, ViewGroup parent, ItemCallback<View> itemCallback) {
        super(context, parent, itemCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_live_header_iyato;
    }

    @Override
    public void bindRoomData(boolean homeowner, boolean onMic, boolean managerAdmin, RoomListBean.RoomBean roomInfo, RoomInfo roomAttribute, RoomSeatBean roomSeatBean) {
        super.bindRoomData(homeowner, onMic, managerAdmin, roomInfo, roomAttribute, roomSeatBean);

        //等候人数
        onStateChanged(roomAttribute.getBlindDataQueueLen());

        // roomAttribute is used before any null check, so it must be non-null here. Gift values
        // show only when the attribute stage is not 5 and heart value is on: stage 3 with heart
        // value on shows them, and stage 5 never does.
        mIyatoSeatMaster.setGiftValueVisible(roomAttribute.getBlindDateCurrentStage() != 5 && roomAttribute.isHeartValue());
        mIyatoSeatSuccess.setGiftValueVisible(roomAttribute.getBlindDateCurrentStage() != 5 && roomAttribute.isHeartValue());

        //下一步
        mTvNextStep.setVisibility(homeowner ? View.VISIBLE : View.GONE);

        //主持人
        if (roomInfo != null) {
            BasicUserInfoBean moderator = roomInfo.getRoomOwner();
            if (moderator != null) {
                // Refreshed only when both roomInfo and its owner exist; otherwise the previous
                // mode is kept.
                blindDateMode = roomAttribute.getBlindDateMode();

                mTvMasterNickName.setVipInfo(moderator.getNickname(), moderator.getVip());
                mTvMasterNickName.setSelected(moderator.isWoman());
                mTvRoomMasterSex.setSelected(moderator.isWoman());
                mTvIyatoSex.setSelected(roomAttribute.isGoddessMode());
                mTvIyatoSex.setText(roomAttribute.isGoddessMode() ? "女场" : "男场");
                mIvSeatHeader.setSelected(roomAttribute.isGoddessMode());
            }
        }
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        // Runs after the base class setup so the inherited anchor sex icon exists before it is
        // hidden.
        mIvAnchorSex.setVisibility(View.GONE);
    }

    @Override
    public void initWave() {
        super.initWave();
        // Replaces the base wave radius with the 20dp pixel size.
        mWvRoomMaster.setInitialRadius(mDp20);
    }

    /**
     * Returns whatever seat refreshLoveAnimation last drew into the success seat view.
     */
    public RoomSeatBean getSuccessSeatBean() {
        return mIyatoSeatSuccess.getSeatBean();
    }

    /**
     * The master (god) seat shown in this header.
     */
    public RoomSeatBean getBoundSeat() {
        return mIyatoSeatMaster.getSeatBean();
    }

    public int getStage() {
        return stage;
    }

    public void onIyatoClicked(View view) {
        // With no callback the click is dropped.
        if (clickCallback != null) {
            clickCallback.onItem(view);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Formatted with the default locale, so a count of 3 gives 等候3人.
        mTvIyatoWait.setText(String.format("等候%d人", state));
    }

    public void setHeartValue(int heartValue) {
        mTvIyatoHeartValue.setText(String.valueOf(heartValue));
    }

    public void setMasterSeat(RoomSeatBean seatBean, boolean beginning) {
        mIyatoSeatMaster.setSeatUI(seatBean);
        // Uses the stored stage, so calling this before setStage for a new stage applies the old
        // stage's stage-5 rule.
        mIyatoSeatMaster.setGiftValueVisible(beginning && this.stage != 5);

        if (RoomSeatBean.hasOccupancy(seatBean)) {
            mLayoutLight.setVisibility(View.VISIBLE);
        } else {
            mLayoutLight.setVisibility(View.INVISIBLE);
        }
    }

    public void setStage(int stage, boolean isMicGift) {
        // Button text is 开始 for 0 or below, 结束 for 5 and 下一步 for every other value; stage 2 gives
        // 下一步 with the label 2.才艺展示.
        if (stage <= 0) {
            mTvNextStep.setText("开始");
        } else if (stage == 5) {
            mTvNextStep.setText("结束");
        } else {
            mTvNextStep.setText("下一步");
        }

        mIyatoSeatMaster.setGiftValueVisible(stage != 5 && isMicGift);
        mIyatoSeatSuccess.setGiftValueVisible(stage != 5 && isMicGift);
        // Only stage 5 shows the success seat, the love animation view and the heart value; any
        // other stage removes them with GONE.
        mIyatoSeatSuccess.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);
        mSvgaIyatoLove.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);
        mTvIyatoHeartValue.setVisibility(stage == 5 ? View.VISIBLE : View.GONE);

        switch (stage) {
            case 0:
                mTvStateDes.setText("准备阶段");
                break;
            case 1:
                if (blindDateMode == 0){
                    mTvStateDes.setText("1.女神简介");
                }else {
                    mTvStateDes.setText("1.男神简介");
                }
                break;
            case 2:
                mTvStateDes.setText("2.才艺展示");
                break;
            case 3:
                mTvStateDes.setText("3.嘉宾互动");
                break;
            case 4:
                mTvStateDes.setText("4.牵手选择");
                break;
            case 5:
                mTvStateDes.setText("5.牵手成功");
                break;
            // Values outside 0 to 5 keep the previous label, while the button text and seat
            // visibility still change.
            default:
                break;
        }

        // Stored last, after every view reflects the new stage.
        this.stage = stage;
    }

    public void refreshLoveAnimation(RoomSeatBean roomSeatBean) {
        // A null seat changes nothing, leaving the success seat and the animation as they were.
        if (roomSeatBean == null) {
            return;
        }

        mIyatoSeatSuccess.setSeatUI(roomSeatBean);
        // The love animation runs only while both the master seat and the success seat are
        // occupied; if either is empty it is stopped.
        if (RoomSeatBean.hasOccupancy((mIyatoSeatMaster.getSeatBean()))
                && RoomSeatBean.hasOccupancy(mIyatoSeatSuccess.getSeatBean())) {
            //动画开始
            mSvgaIyatoLove.startAnimation();
        } else {
            mSvgaIyatoLove.stopAnimation();
        }
    }
}
