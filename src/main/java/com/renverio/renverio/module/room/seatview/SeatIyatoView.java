/*
 * Renders one seat of a room's seat row from mSeatBean and the flags inherited from SeatView, and
 * runs a ten-second on-screen countdown for some occupied seats. The child views are assigned from
 * outside by SeatIyatoView_ViewBinding. refreshView resets them to an empty-seat baseline and then
 * applies the occupied, own-name or empty/locked state. startCountDown and cancelCountDown share
 * countDownDisposable and countDownStep with refreshView, which records the step after deciding,
 * so a repeated refresh at the same step leaves a running countdown alone. Timers are collected in
 * disposables, which is cleared on detach.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

public class SeatIyatoView extends SeatView {

    public WaveView mWvSpeaker;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public ImageView mIvSeatSuperLocked;
    public ImageView mIvSeatMicControl;
    public TextView mTvSeatCountDown;
    public ImageView mIvUpUserLight;
    public VipTextView mTvUpUser;
    public TextView mTvGiftValue;
    public ImageView mIvBigEmoji;
    public LinearLayout mLayoutLight;

    /**
     * Holds every countdown subscription so onDetachedFromWindow can stop them all at once;
     * clear() disposes them while keeping the container usable afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Step last recorded by refreshView; startCountDown does nothing when asked for this same
     * step, and the empty-seat branch resets it to 0.
     */
    public int countDownStep;
    /**
     * The current countdown subscription, if any; it is disposed before a new one replaces it.
     */
    public Disposable countDownDisposable;

    /**
     * Both shorter constructors chain to the three-argument one, so SeatView's setup runs through
     * a single path whichever is used.
     */
    public SeatIyatoView(Context context) {
        this(context, null);
    }

    public SeatIyatoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatIyatoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_iyato;
    }

    @Override
    public void initViews() {
        // mWvSpeaker must already be assigned here, because setupWaveView dereferences it
        // immediately.
        setupWaveView(mWvSpeaker);
    }

    @Override
    public void refreshView() {
        // The empty-seat baseline comes first, so a view that is refreshed again keeps no icon
        // from its previous state.
        mTvGiftValue.setVisibility(View.INVISIBLE);
        mIvUpUserLight.setVisibility(View.GONE);
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        // Seat index 7 in eight-sofa mode gets its own wait icon; every other seat uses the common
        // one.
        mIvSeatWait.setImageResource(mEightSofaMode && mSeatIndex == 7 ? R.mipmap.ic_seat_index_10 : R.mipmap.ic_seat_index_9);
        mIvSeatWait.setVisibility(View.VISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            final RoomUserInfoBean userInfoBean = mSeatBean.getUser();
            final boolean isMuted = mSeatBean.isMute();
            // Under mic control the mute icon stays hidden and the mic-control icon shows only
            // while the user may not speak; otherwise the seat's own mute flag decides.
            if (userInfoBean.isMicControl()) {
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(
                        userInfoBean.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE
                );
            } else {
                mIvSeatMuted.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
            }
            mIvSeatWait.setVisibility(View.INVISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            mTvUpUser.setSelected(userInfoBean.isWoman());
            mIvSeatUser.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            // The heart value text is always filled in but is visible only when mShowHeartValue is
            // set.
            mTvGiftValue.setVisibility(mShowHeartValue ? View.VISIBLE : View.INVISIBLE);
            mTvGiftValue.setText(String.valueOf(mSeatBean.getHeartValue()));
            mIvSeatSuperLocked.setVisibility(View.GONE);
            mIvUpUserLight.setImageResource(
                    mSeatBean.getUser().isWoman() ? R.drawable.ic_seat_iyato_view_10 : R.drawable.ic_seat_iyato_view_9
            );
            // The light icon appears only for a positive mSeatTag; its selected state follows the
            // leave flag and its image follows the occupant's gender.
            mIvUpUserLight.setVisibility(mSeatTag > 0 ? View.VISIBLE : View.GONE);
            mIvUpUserLight.setSelected(mSeatBean.isIyatoLightLeave());
            // Count down only at steps 2 and 3 for a user more than one step behind who has not left
            if ((mSeatTag == 2 || mSeatTag == 3)
                    && RoomSeatBean.hasOccupancy(mSeatBean)
                    && mSeatTag - mSeatBean.getIyatoStep() > 1
                    && !mSeatBean.isIyatoLightLeave()) {
                startCountDown(mSeatTag);
            } else {
                cancelCountDown();
            }
            // Recorded after the decision above, so the next refresh at the same tag reaches
            // startCountDown with an equal step and returns early instead of restarting the timer.
            countDownStep = mSeatTag;
            // When the occupant matches mSeatName, the seat is redrawn like an empty one: a
            // position label replaces the nickname and the head, light, gift and lock icons are
            // hidden, overriding what was set above.
            if (RoomSeatBean.hasOccupancy(mSeatBean) && RoomSeatBean.equalsUser(mSeatBean, mSeatName)) {
                if (mEightSofaMode && mSeatIndex == 7) {
                    mTvUpUser.setText("8号沙发");
                } else {
                    // 正常麦位
                    mTvUpUser.setText(String.format("%d麦", mSeatBean.getPosition()));
                }
                mIvUpUserLight.setVisibility(View.GONE);
                mTvGiftValue.setVisibility(View.GONE);
                mIvSeatLocked.setVisibility(View.GONE);
                mIvSeatUser.setVisibility(View.GONE);
                mIvSeatWait.setVisibility(View.VISIBLE);
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatSuperLocked.setVisibility(super.mEightSofaMode && mSeatIndex == 7 && mSowEightSofaLock ? View.VISIBLE : View.GONE);
            }
        } else {
            // Empty seat: the lock flag picks exactly one of the wait and locked icons, and the
            // label is the position with VIP level 0.
            final boolean isLock = mSeatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            if (mEightSofaMode && mSeatIndex == 7) {
                mTvUpUser.setVipInfo("8号沙发", 0);
            } else {
                mTvUpUser.setVipInfo(String.format("%d麦", mSeatBean.getPosition()), 0);
            }
            mIvSeatSuperLocked.setVisibility(super.mEightSofaMode && mSeatIndex == 7 && mSowEightSofaLock ? View.VISIBLE : View.GONE);
            // Zeroing the step means the next occupied refresh at a positive tag counts as a new
            // step and may start a fresh countdown.
            cancelCountDown();
            countDownStep = 0;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing on detach stops pending interval ticks from updating a view that is no longer
        // attached.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Forwards the click to mClickListener, and does nothing when no listener is set.
     */
    public void onViewClicked(View view) {
        if (mClickListener != null) {
            mClickListener.onClick(view);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        // The activated state is pushed into the three seat-status icons and switches the wave
        // between its dark and normal colours.
        super.setActivated(activated);
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
        updateIconActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }

    /**
     * Sets up the speaking wave: a filled shape in the normal lyric colour whose radius grows from
     * the 20dp dimension to the gift-size dimension, with a decelerating interpolator.
     */
    public final void setupWaveView(WaveView waveView) {
        waveView.setDuration(10000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(getContext().getResources().getColor(R.color.color_normal_lrc_color));
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public final void startCountDown(int step) {
        // An equal step means a countdown for it was already started or skipped, so nothing
        // changes.
        if (countDownStep == step) {
            return;
        }
        final long maxCountDown = 10;
        // Cancelling first keeps at most one timer writing to mTvSeatCountDown.
        cancelCountDown();
        mTvSeatCountDown.setVisibility(View.VISIBLE);
        mTvSeatCountDown.setText(String.format("%d", maxCountDown));
        // interval emits 0, 1, ... once per second; take(10) stops after ten ticks and map turns
        // them into 9 down to 0, so the text reads 10, then 9 after one second, down to 0 after
        // ten seconds.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(maxCountDown).map(aLong -> maxCountDown - aLong - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Runs on the main thread because of observeOn, since interval ticks on
                    // RxJava's computation scheduler and views must be touched from the main
                    // thread.
                    mTvSeatCountDown.setText(String.format("%d", aLong));
                    // The final tick hides the label, so a finished countdown leaves nothing on
                    // screen.
                    if (aLong == 0) {
                        mTvSeatCountDown.setVisibility(View.INVISIBLE);
                    }
                });
        // Registering with disposables lets detach dispose the timer even if cancelCountDown is
        // never called.
        disposables.add(countDownDisposable);
    }

    public final void cancelCountDown() {
        // Hides the label and disposes the current timer only if it is still running; with no
        // timer ever started the null check skips disposal.
        mTvSeatCountDown.setVisibility(View.INVISIBLE);
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

}
