/*
 * Draws one seat of a room in the view_seat_miai layout, showing either the seated user's avatar,
 * name, gift value and mic state, or an empty or locked placeholder. The view fields are filled in
 * by SeatMiaiView_ViewBinding. initViews dereferences mWvSpeaker, so that binding must run before
 * it. refreshView reads state inherited from SeatView (mSeatBean, mRoomInfo, mShowHeartValue).
 * setActivated switches the icons and the wave colour between the normal and dark variants.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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

public class SeatMiaiView extends SeatView {

    /**
     * Speaking wave. Its colour is first set from a resource in initWaveView and is then replaced
     * by mWaveColor or mWaveColorDark each time setActivated runs.
     */
    public WaveView mWvSpeaker;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public TextView mTvPosition;
    public VipTextView mTvUpUser;
    public TextView mTvGiftValue;
    public ImageView mIvBigEmoji;
    public TextView mTvSelected;
    public ImageView mIvSeatMicControl;

    public SeatMiaiView(Context context) {
        this(context, null);
    }

    public SeatMiaiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatMiaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The wave starts at radius dimen_dp_20, grows to dimen_gift_size, uses a filled paint and
     * slows down as it expands.
     */
    public final void initWaveView(WaveView waveView) {
        waveView.setDuration(10000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        // The colour comes from a colour resource here, unlike SeatNormalView, which uses the
        // inherited mWaveColor.
        waveView.setColor(getContext().getResources().getColor(R.color.color_normal_lrc_color));
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_miai;
    }

    @Override
    public void initViews() {
        // Turning off child and padding clipping lets the wave and badges draw outside this view's
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);

        initWaveView(mWvSpeaker);
    }

    @Override
    public void refreshView() {
        mTvPosition.setVisibility(VISIBLE);
        mTvPosition.setText(String.valueOf(mSeatBean.getPosition()));
        // The mic-control icon is hidden before branching. The empty-seat branch never sets it
        // again, so it stays hidden there.
        mIvSeatMicControl.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean userInfoBean = mSeatBean.getUser();
            boolean seatMute = mSeatBean.isMute();
            // A user-level mic control takes priority over the seat mute. The mute icon is hidden,
            // and the mic-control icon shows only when the user may not speak.
            if (userInfoBean.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfoBean.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(seatMute ? VISIBLE : INVISIBLE);
            }
            // The choice marker needs both the marry-choice stage and a non-empty choice.
            // TextUtils.isEmpty treats null as empty.
            mTvSelected.setVisibility(mRoomInfo.isMarryStageChoice() &&
                    !TextUtils.isEmpty(userInfoBean.getMarryChoice()) ? VISIBLE : INVISIBLE);
            mIvSeatLocked.setVisibility(GONE);
            mIvSeatUser.setVisibility(VISIBLE);
            mIvSeatWait.setVisibility(GONE);
            mTvPosition.setBackgroundResource(R.drawable.ic_seat_miai_dialog_view_9);
            // The position badge's selected state follows the user's isWoman flag.
            mTvPosition.setSelected(userInfoBean.isWoman());
            mIvSeatUser.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            mTvUpUser.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            // The heart value is always written but is shown only when mShowHeartValue is set.
            mTvGiftValue.setVisibility(mShowHeartValue ? VISIBLE : INVISIBLE);
            mTvGiftValue.setText(String.valueOf(mSeatBean.getHeartValue()));
            // The seat-level mic control decides the icon only when the user has none. For
            // example, user control false and seat control true makes the icon visible. When the
            // user has control, the result from the user check stands.
            if (!userInfoBean.isMicControl()) {
                mIvSeatMicControl.setVisibility(mSeatBean.isMicControl() ? VISIBLE : INVISIBLE);
            }
        } else {
            // An empty seat shows placeholder text with VIP level 0.
            mTvUpUser.setVipInfo("虚位以待", 0);
            mTvGiftValue.setVisibility(INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mTvSelected.setVisibility(INVISIBLE);

            boolean locked = mSeatBean.isLock();
            // The lock icon uses INVISIBLE here but GONE in the occupied branch.
            mIvSeatLocked.setVisibility(locked ? VISIBLE : INVISIBLE);
            mIvSeatUser.setVisibility(GONE);
            mIvSeatWait.setVisibility(VISIBLE);
            mTvPosition.setBackgroundResource(R.drawable.ic_seat_miai_dialog_view_10);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        // Besides the superclass state, this flips the lock and wait icons and swaps the wave to
        // its dark or normal colour.
        super.setActivated(activated);
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
