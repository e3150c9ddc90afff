/*
 * Shows the singer's seat as a header with two alternative layouts: a normal avatar layout and a
 * compact mask layout with an SVGA mark animation. The constructor inflates view_seat_sing_header,
 * binds fields with ButterKnife and reads a boolean attribute that picks the left or right SVGA
 * asset. updateSeat stores the seat and shows exactly one of the two layouts. setSinging,
 * playMaskAnimation and setSeatUI later reuse that stored seat, and updateSeat reapplies the
 * stored singing flag. startSpeakerWave chooses the wave by checking which layout is visible, so
 * updateSeat should run first.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.core.main.module.room.seat.SingMarkAnimationCallback;
import app.core.main.module.room.seat.SingMarkParseCallback;
import app.util.ResourceUtils;

import java.util.Random;

public class SeatSingHeaderView extends FrameLayout {

    /**
     * The last seat passed to updateSeat. It may be null, which the empty-seat branches allow for.
     */
    public RoomSeatBean seat;
    /**
     * Remembered so that updateSeat can reapply the gift-value visibility after switching layouts.
     */
    public boolean singing;

    /**
     * Normal wave colour. setDark chooses between this and the dark colour for both waves.
     */
    public int mColorWave;
    public int mColorWaveDark;

    /**
     * SVGA mark shown in the mask layout. Its parse and animation callbacks both receive this
     * view.
     */
    public SVGAImageView mIvMask;

    /**
     * Compact layout. Its visibility is also what startSpeakerWave checks.
     */
    public View mLayoutMask;
    public LinearLayout mLayoutMaskInfo;
    public ImageView mIvSingSofaMask;
    public ImageView mIvSeatLockedMask;
    public WaveView mWvSpeakerMask;
    public TextView mTvSingGiftValueMask;

    public View mLayoutNormal;
    public WaveView mWvSpeaker;
    public ImageView mIvSingSofa;
    public ImageView mIvSeatLocked;
    public VipHeadView mIvSingAvatar;
    public TextView mTvSingGiftValue;
    public ImageView mIvSingMuted;
    public VipTextView mTvSingNickName;
    public ImageView mIvSeatMicControl;
    public ImageView mIvSingBigEmoji;
    public RoomSeatLiaoView mSingLiaoView;

    public int mMarkOffset;

    public SeatSingHeaderView(Context context) {
        this(context, null);
    }

    public SeatSingHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatSingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view before ButterKnife.bind, so every field lookup can
        // find its child.
        LayoutInflater.from(getContext()).inflate(R.layout.view_seat_sing_header, this, true);
        ButterKnife.bind(this);
        setClipChildren(false);
        setClipToPadding(false);
        // Index 0 of the SeatSingHeaderView styleable is read as a boolean that defaults to false.
        // True selects the right-hand SVGA asset.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatSingHeaderView);
        boolean right = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // The waves can be configured only after binding has assigned them.
        initWaveViews();

        Random random = new Random();
        new SVGAParser(getContext()).decodeFromAssets(right ? "svga/room_sing_mark_right.svga" : "svga/room_sing_mark_left.svga", new SingMarkParseCallback(this));
        // A new Random is handed to the animation callback.
        mIvMask.setCallback(new SingMarkAnimationCallback(this, random));
    }

    /**
     * The main wave grows from dimen_dp_20 to dimen_gift_size at speed 1000. The mask wave is
     * smaller, from dimen_dp_2 to dp_10, at speed 500. The dimensions resolve through the imported
     * com.netease.nim.uikit.R.
     */
    public final void initWaveViews() {
        mWvSpeaker.setDuration(10000);
        mWvSpeaker.setSpeed(1000);
        mWvSpeaker.setStyle(Paint.Style.FILL);
        mWvSpeaker.setColor(mColorWave);
        mWvSpeaker.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        mWvSpeaker.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());

        mWvSpeakerMask.setDuration(10000);
        mWvSpeakerMask.setSpeed(500);
        mWvSpeakerMask.setStyle(Paint.Style.FILL);
        mWvSpeakerMask.setColor(mColorWave);
        mWvSpeakerMask.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_10));
        mWvSpeakerMask.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_2));
        mWvSpeakerMask.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public void playMaskAnimation() {
        // The mark plays only for an occupied seat. stopMaskAnimation has no such check.
        if (RoomSeatBean.hasOccupancy(seat)) {
            mIvMask.startAnimation();
        }
    }

    public void startSpeakerWave() {
        // Only the wave in the layout that is currently visible is started.
        if (mLayoutMask.getVisibility() == View.VISIBLE) {
            mWvSpeakerMask.start();
        } else {
            mWvSpeaker.start();
        }
    }

    public void stopMaskAnimation() {
        // Stops the SVGA, cancels any view property animation and puts translationX back to 0, so
        // the next run starts from the resting position.
        mIvMask.stopAnimation();
        mIvMask.animate().cancel();
        mIvMask.setTranslationX(0);
    }

    public void stopSpeakerWaves() {
        // Both waves are stopped whichever layout is showing.
        mWvSpeaker.stop();
        mWvSpeakerMask.stop();
    }

    /**
     * Sets the view's activated state and applies the dark or normal variant to both wave colours
     * and all four sofa and lock icons.
     */
    public void setDark(boolean dark) {
        setActivated(dark);
        mWvSpeaker.setColor(dark ? mColorWaveDark : mColorWave);
        mWvSpeakerMask.setColor(dark ? mColorWaveDark : mColorWave);
        setViewActivated(mIvSingSofa, dark);
        setViewActivated(mIvSeatLocked, dark);
        setViewActivated(mIvSingSofaMask, dark);
        setViewActivated(mIvSeatLockedMask, dark);
    }

    public void setSeatUI(boolean inSeat) {
        // Redraws with the stored seat, for example after the mask or normal mode changes without
        // new seat data.
        updateSeat(this.seat, inSeat);
    }

    /**
     * Shows the mask layout when {@code inSeat} is true, otherwise the normal layout.
     */
    public void updateSeat(RoomSeatBean seat, boolean inSeat) {
        // The seat is stored first because setSinging, called below, reads this.seat.
        this.seat = seat;

        FrameLayout.LayoutParams params = (LayoutParams) mIvSingBigEmoji.getLayoutParams();
        // The big emoji is centred fully in mask mode and only horizontally in normal mode.
        params.gravity = inSeat ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL;
        if (inSeat) {
            mLayoutNormal.setVisibility(View.INVISIBLE);
            mLayoutMask.setVisibility(View.VISIBLE);
            if (RoomSeatBean.hasOccupancy(seat)) {
                // Reapplies the stored singing flag, so the mask gift value shows only while
                // singing.
                setSinging(singing);
                mTvSingGiftValueMask.setText(String.valueOf(seat.getHeartValue()));
                mIvSingSofaMask.setVisibility(View.INVISIBLE);
                mIvSeatLockedMask.setVisibility(View.INVISIBLE);
                mLayoutMaskInfo.setVisibility(View.VISIBLE);
            } else {
                mLayoutMaskInfo.setVisibility(View.INVISIBLE);
                // On an empty seat, a locked seat shows the lock and any other seat, including a
                // null one, shows the sofa.
                mIvSingSofaMask.setVisibility(seat != null && seat.isLock() ? View.INVISIBLE : View.VISIBLE);
                mIvSeatLockedMask.setVisibility((seat != null && seat.isLock()) ? View.VISIBLE : View.INVISIBLE);
                mTvSingGiftValueMask.setVisibility(View.INVISIBLE);
                mSingLiaoView.reset();
            }
        } else {
            mLayoutNormal.setVisibility(View.VISIBLE);
            mLayoutMask.setVisibility(View.INVISIBLE);
            if (RoomSeatBean.hasOccupancy(seat)) {
                setSinging(singing);
                RoomUserInfoBean userInfoBean = seat.getUser();
                mIvSingAvatar.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
                mTvSingNickName.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
                mIvSingAvatar.setVisibility(View.VISIBLE);
                mIvSingSofa.setVisibility(View.INVISIBLE);
                mIvSeatLocked.setVisibility(View.INVISIBLE);
                mTvSingGiftValue.setText(String.valueOf(seat.getHeartValue()));
                // The muted icon is reset and then decided. With mic control it shows when the
                // user cannot speak. Otherwise it follows the user's own mute flag, not the
                // seat's.
                mIvSingMuted.setVisibility(INVISIBLE);

                if (userInfoBean.isMicControl()) {
                    mIvSingMuted.setVisibility(userInfoBean.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
                } else {
                    mIvSingMuted.setVisibility(userInfoBean.isMute() ? VISIBLE : INVISIBLE);
                }
            } else {
                mLayoutNormal.setVisibility(View.VISIBLE);
                mLayoutMask.setVisibility(View.INVISIBLE);

                // The normal layout's empty state: the avatar, gift value and muted icon are
                // hidden, and placeholder text is shown with VIP level 0.
                mIvSingAvatar.setVisibility(View.INVISIBLE);
                mTvSingGiftValue.setVisibility(View.INVISIBLE);
                mIvSingMuted.setVisibility(View.INVISIBLE);
                mTvSingNickName.setVipInfo("虚位以待", 0);
                // The mic-control icon is changed only in this branch.
                mIvSeatMicControl.setVisibility(INVISIBLE);
                mIvSingSofa.setVisibility(seat != null && seat.isLock() ? View.INVISIBLE : View.VISIBLE);
                mIvSeatLocked.setVisibility((seat != null && seat.isLock()) ? View.VISIBLE : View.INVISIBLE);
                mSingLiaoView.reset();
            }
        }
    }

    public final void setViewActivated(ImageView imageView, boolean activated) {
        // Delegates to ResourceUtils, as the seat views do through updateIconActivated.
        ResourceUtils.updateIconActivated(imageView, activated);
    }

    public void setSinging(boolean singing) {
        this.singing = singing;
        // Both gift values need singing and an occupied seat. For example, singing true with an
        // empty seat leaves both INVISIBLE.
        mTvSingGiftValue.setVisibility(singing && RoomSeatBean.hasOccupancy(seat) ? View.VISIBLE : View.INVISIBLE);
        mTvSingGiftValueMask.setVisibility(singing && RoomSeatBean.hasOccupancy(seat) ? View.VISIBLE : View.INVISIBLE);
    }
}
