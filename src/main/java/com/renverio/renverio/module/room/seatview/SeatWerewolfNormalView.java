/*
 * Renders one room seat in the normal-size layout from the seat bean and flags inherited from
 * SeatView. refreshView first resets every indicator to a default, then takes one of two branches.
 * An occupied seat shows the user's head, nickname, sex icon, mute or mic-control state and heart
 * value. An empty seat shows a wait, lock or super-lock icon with a seat label. The child views
 * are assigned by SeatWerewolfNormalView_ViewBinding, and initViews, refreshView and setActivated
 * use them without null checks, so they must run after that binding.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class SeatWerewolfNormalView extends SeatView {

    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatSuperLocked;
    public ImageView mIvSeatMicControl;
    public ImageView mIvSeatWait;
    public VipTextView mTvUpUser;
    public ImageView mIvUpUserSex;
    public TextView mTvGiftValue;
    public WaveView mWvSpeaker;
    public ImageView mIvSeatMuted;
    public ImageView mIvBigEmoji;

    public SeatWerewolfNormalView(Context context) {
        this(context, null);
    }

    public SeatWerewolfNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfNormalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_normal;
    }

    /**
     * Sets up the speaking ripple. Filled circles grow from the dimen_dp_20 radius to the
     * dimen_gift_size radius over a 10000 ms duration with speed 1000, slowing as they expand, and
     * are drawn in mWaveColor until setActivated changes the colour.
     */
    public final void initWaveView(WaveView waveView) {
        waveView.setDuration(10000L);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public void initViews() {
        initWaveView(mWvSpeaker);
    }

    @Override
    public void refreshView() {
        //状态重置
        mTvGiftValue.setVisibility(INVISIBLE);
        // Everything hidden here is shown again only by the branch below that needs it, so stale
        // icons from the previous seat state cannot linger.
        mIvUpUserSex.setVisibility(GONE);
        mIvSeatMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        mIvSeatSuperLocked.setVisibility(GONE);
        // Only the seat at index 7 in eight-sofa mode uses ic_seat_index_10 as its wait icon; for
        // example mEightSofaMode true and mSeatIndex 7 gives index_10, while mSeatIndex 6 gives
        // index_9.
        mIvSeatWait.setImageResource(mEightSofaMode && mSeatIndex == 7 ? R.mipmap.ic_seat_index_10
                : R.mipmap.ic_seat_index_9);
        mIvSeatWait.setVisibility(VISIBLE);

        // Decides the branch; the occupied branch then reads getUser without a null check, so
        // hasOccupancy is relied on to guarantee a user.
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean mine = mSeatBean.getUser();
            final boolean clientMute = mSeatBean.isMute();
            // For mic-controlled users the muted icon stays hidden and the mic-control icon is
            // shown only when isMicControlCanSpeak is false; for other users the seat's own mute
            // flag drives the muted icon.
            if (mine.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(mine.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(clientMute ? VISIBLE : INVISIBLE);
            }

            // The wait icon follows the seat mute flag in both cases, so a muted seat hides it
            // even when the user is under mic control.
            mIvSeatWait.setVisibility(clientMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(VISIBLE);
            // Both the name and the sex icon receive the woman flag as their selected state.
            mTvUpUser.setSelected(mine.isWoman());
            mIvUpUserSex.setSelected(mine.isWoman());
            mIvUpUserSex.setVisibility(VISIBLE);
            mTvUpUser.setVipInfo(mine.getNickname(), mine.getVip());
            mIvSeatUser.setHeadInfo(mine.getHead(), mine.getHeadFrame());
            // The heart value text is always refreshed, but it is visible only when
            // mShowHeartValue is set.
            mTvGiftValue.setVisibility(mShowHeartValue ? VISIBLE : INVISIBLE);
            mTvGiftValue.setText(String.valueOf(mSeatBean.getHeartValue()));
            //is super lock
            mIvSeatSuperLocked.setVisibility(GONE);
        } else {
            // Empty seat: a locked seat swaps the wait icon for the lock icon, and the head is
            // hidden.
            final boolean isLock = mSeatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(INVISIBLE);
            // Seat index 7 in eight-sofa mode is labelled as sofa number 8; every other empty seat
            // shows its position followed by 麦, for example position 3 gives "3麦".
            if (mEightSofaMode && mSeatIndex == 7) {
                mTvUpUser.setVipInfo("8号沙发", 0);
            } else {
                mTvUpUser.setVipInfo(String.format("%d麦", mSeatBean.getPosition()), 0);
            }
            //is super lock
            mIvSeatSuperLocked.setVisibility(mEightSofaMode && mSeatIndex == 7 && mSowEightSofaLock ? VISIBLE : GONE);
        }
    }

    /**
     * Extends the base activated handling by switching the three seat icons through
     * updateIconActivated and darkening the speaking ripple to mWaveColorDark while activated.
     */
    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
        updateIconActivated(mIvSeatSuperLocked, activated);

        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
