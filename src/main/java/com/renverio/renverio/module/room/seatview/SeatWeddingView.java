/*
 * Shared rendering for wedding seats. refreshView resets the indicators first, then shows either
 * the occupant's avatar, nickname, role and mute state, or an empty seat with its lock and
 * position label. Subclasses supply the layout, the role text through getRoleName and the wave
 * setup through configureWave, and may replace getPositionLabel. Index 7 in eight-sofa mode is a
 * special seat: it has its own wait image, its own label, and an extra lock icon that
 * mSowEightSofaLock can hide.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.Locale;
import com.renverio.renverio.R;

public abstract class SeatWeddingView extends SeatView {

    public VipHeadView mIvSeatUser;

    public ImageView mIvSeatLocked;

    public ImageView mIvSeatSuperLocked;

    public ImageView mIvSeatMicControl;

    public ImageView mIvSeatWait;

    public VipTextView mTvUpUser;

    public WaveView mWvSpeaker;

    public ImageView mIvSeatMuted;

    public ImageView mIvBigEmoji;
    public TextView mTvRole;

    public SeatWeddingView(Context context) {
        super(context);
    }

    public SeatWeddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public abstract String getRoleName(RoomUserInfoBean user);

    /**
     * Runs inside the SeatView constructor, so this first refreshView draws the default empty bean
     * at index 0, before any seat is bound.
     */
    @Override
    public void initViews() {
        configureWave(mWvSpeaker);
        refreshView();
    }

    @Override
    public void refreshView() {
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        // Index 7 is the eighth seat counted from zero; in eight-sofa mode it gets a different
        // wait image. The muted, mic-control, super-lock, wait and role views are reset here, and
        // each branch below then sets what it needs.
        mIvSeatWait.setImageResource(mEightSofaMode && mSeatIndex == 7 ? R.mipmap.ic_seat_index_10 : R.mipmap.ic_seat_index_9);
        mIvSeatWait.setVisibility(View.VISIBLE);
        mTvRole.setVisibility(View.INVISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean user = mSeatBean.getUser();
            boolean isMute = mSeatBean.isMute();
            boolean isMicControlUser = user.isMicControl();
            // For a mic-control user, their right to speak drives the mic-control icon and the
            // muted icon stays hidden; for other users, the seat mute flag drives the muted icon.
            // In both cases a muted seat hides the wait icon.
            if (isMicControlUser) {
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(user.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(isMute ? View.VISIBLE : View.INVISIBLE);
            }
            mIvSeatWait.setVisibility(isMute ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            // isWoman sets the selected state of both the nickname and the role views. The empty
            // branch does not touch the nickname's selected state.
            mTvUpUser.setSelected(user.isWoman());
            mTvUpUser.setVipInfo(user.getNickname(), user.getVip());
            mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());

            mIvSeatSuperLocked.setVisibility(View.GONE);
            mTvRole.setVisibility(View.VISIBLE);
            mTvRole.setSelected(user.isWoman());
            mTvRole.setText(getRoleName(user));
        } else {
            boolean isSeatLocked = mSeatBean.isLock();
            mIvSeatWait.setVisibility(isSeatLocked ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(isSeatLocked ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            // The nickname view doubles as the empty-seat label, shown with vip level 0.
            mTvUpUser.setVipInfo(getPositionLabel(mSeatIndex), 0);

            // The extra lock shows only for index 7 in eight-sofa mode while mSowEightSofaLock is
            // true; for example, index 7 with the flag false shows none. Occupied seats always
            // hide it.
            mIvSeatSuperLocked.setVisibility(mEightSofaMode && mSeatIndex == 7 && mSowEightSofaLock ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        updateIconActivated(mIvSeatLocked, activated);

        updateIconActivated(mIvSeatWait, activated);

        updateIconActivated(mIvSeatSuperLocked, activated);

        // Activated seats draw the dark wave colour; the three icons are retinted through
        // updateIconActivated.
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }


    /**
     * Returns "" for -1 and "8号沙发" for index 7 in eight-sofa mode. Otherwise the number comes from
     * the bound bean's getPosition, not from the argument; a bean at position 3, for example,
     * gives "3麦". Locale.CHINA keeps the formatting independent of the device locale.
     */
    public String getPositionLabel(int position) {
        if (position == -1) {
            return "";
        }
        if (mEightSofaMode && position == 7) {
            return "8号沙发";
        }
        return String.format(Locale.CHINA, "%d麦", mSeatBean.getPosition());
    }

    public abstract void configureWave(WaveView wvSeatSpeaker);
}
