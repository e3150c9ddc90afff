/*
 * Draws a standard room seat from view_seat_normal. It shows the seated user's avatar, name, sex
 * icon, gift value and mic state, or a numbered, locked or sofa placeholder when the seat is
 * empty. refreshView first puts every changeable icon into a default state and then adjusts it for
 * occupied or empty seats. The eight-sofa rules use the inherited mEightSofaMode, mSeatIndex and
 * mSowEightSofaLock. Fields are assigned by SeatNormalView_ViewBinding before initViews touches
 * the wave.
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
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class SeatNormalView extends SeatView {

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
    /**
     * Reset only when the seat is found empty. An occupied refresh leaves it untouched.
     */
    public RoomSeatLiaoView mSeatLiaoView;

    public SeatNormalView(Context context) {
        this(context, null);
    }

    public SeatNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Same wave setup as the matchmaking seat, except the starting colour is the inherited
     * mWaveColor.
     */
    public final void initWaveView(WaveView waveView) {
        waveView.setDuration(10000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_normal;
    }

    @Override
    public void initViews() {
        initWaveView(mWvSpeaker);
    }

    @Override
    public void refreshView() {
        // These defaults run on every refresh, so neither branch has to undo state left by an
        // earlier seat. The mic-control icon, for example, stays INVISIBLE unless the user-level
        // mic-control branch shows it.
        mTvGiftValue.setVisibility(INVISIBLE);
        mIvUpUserSex.setVisibility(GONE);
        mIvSeatMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        mIvSeatSuperLocked.setVisibility(GONE);
        // in eight-sofa mode the eighth seat is shown as a sofa
        mIvSeatWait.setImageResource((mEightSofaMode && mSeatIndex == 7) ?
                R.mipmap.ic_seat_index_10 : R.mipmap.ic_seat_index_9);
        mIvSeatWait.setVisibility(VISIBLE);

        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean userInfoBean = mSeatBean.getUser();
            boolean seatMute = mSeatBean.isMute();
            // User-level mic control hides the mute icon and shows the mic-control icon only when
            // the user cannot speak. Otherwise the seat mute decides the mute icon.
            if (userInfoBean.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfoBean.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(seatMute ? VISIBLE : INVISIBLE);
            }
            // On an occupied seat, the wait icon is hidden while the seat is muted.
            mIvSeatWait.setVisibility(seatMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(VISIBLE);

            // The name and sex icon both take their selected state from isWoman. The sex icon is
            // made visible only here.
            mTvUpUser.setSelected(userInfoBean.isWoman());
            mIvUpUserSex.setSelected(userInfoBean.isWoman());
            mIvUpUserSex.setVisibility(VISIBLE);
            mTvUpUser.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            mIvSeatUser.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            mTvGiftValue.setVisibility(mShowHeartValue ? VISIBLE : INVISIBLE);
            mTvGiftValue.setText(String.valueOf(mSeatBean.getHeartValue()));
            mIvSeatSuperLocked.setVisibility(GONE);
        } else {
            boolean locked = mSeatBean.isLock();
            // On an empty seat, the wait and lock icons are mutually exclusive.
            mIvSeatWait.setVisibility(locked ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(locked ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(INVISIBLE);
            if (mEightSofaMode && mSeatIndex == 7) {
                mTvUpUser.setVipInfo("8号沙发", 0);
            } else {
                // The label is built from the seat position, so position 3 gives "3麦".
                mTvUpUser.setVipInfo(String.format("%d麦", mSeatBean.getPosition()), 0);
            }
            // The super lock shows only when mEightSofaMode is on, mSeatIndex is 7 and
            // mSowEightSofaLock is set. With the flag off, or any other index, it is GONE.
            mIvSeatSuperLocked.setVisibility((mEightSofaMode && mSeatIndex == 7) ?
                    (mSowEightSofaLock ? VISIBLE : GONE) : GONE);
            mSeatLiaoView.reset();
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Also flips the super-lock icon, which the matchmaking seat does not have.
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
        updateIconActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
