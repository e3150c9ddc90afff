/*
 * Draws one seat of a dice game room: the player's avatar with mute, lock, wait and ready marks,
 * plus the dice, call and fight controls beside it. The constructor mirrors the whole layout once,
 * from a styled attribute, so the seat can sit on either side of the table. refreshView rebuilds
 * every visibility from the seat bean, the current dice stage string, the room info and the latest
 * call-point bean. It first hides everything, then shows parts for an empty seat, the signed-in
 * user's own seat, or another player's seat. Click and check handlers turn taps into
 * RoomRemoteManager requests or a listener callback.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.callback.ValueCallback;
import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.room.socket.SeatIconProvider;
import app.core.main.util.DiceTextHelper;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Layout fields are public and are read straight after the super constructor returns, so they must
 * already be bound by then.
 */
public class SeatDiceView extends SeatView {

    public WaveView mWvSpeaker;
    public FrameLayout mLayoutSeat;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatMuted;
    public ImageView mIvSeatMicControl;
    public ImageView mIvSeatReady;
    public ImageView mIvSeatSuperLocked;
    public RoomSeatLiaoView mSeatLiaoView;
    public TextView mTvSeatPos;
    public LinearLayout mLayoutContent;
    public VipTextView mTvUpUser;
    public DiceSmallView mDsvPoints;
    public LinearLayout mLayoutCall;
    public LinearLayout mLayoutCallPoint;
    public TextView mTvCallPoint;
    public TextView mTvCallPointPure;
    public TextView mTvCallPointReverse;
    public TextView mTvCallPointJump;
    public ImageView mIvPoint;
    public LinearLayout mLayoutCallPointGroup;
    public LinearLayout mLayoutFight;
    public TextView mTvPi;
    public TextView mTvKai;
    public TextView mTvDiceJump;
    public TextView mTvCalling;
    public CircleProgressView mProgressCd;
    public TextView mTvCountDown;
    public CheckBox mCbMultiOpen;
    public ImageView mIvDiceType;
    public TextView mTvReshake;
    public LinearLayout mLayoutFightGroup;
    public ImageView mIvDiceAxe;
    public ImageView mIvDiceBox;
    public ImageView mIvBigEmoji;
    public View mLayoutDices;

    /**
     * Side of the table this seat sits on, fixed at construction; isLeftAligned exposes it and
     * nothing here changes it later.
     */
    public boolean leftAligned;
    /**
     * Receives the seat bean after the user flips the multi-open box to a value different from the
     * one stored in the seat's call log.
     */
    public ValueCallback<RoomSeatBean> listener;
    /**
     * Latest call made in the room; when non-null, other players' seats show the jump button that
     * re-sends this call aimed at them.
     */
    public RoomCmdDiceCallPointBean callPointBean;

    public SeatDiceView(Context context) {
        this(context, null);
    }

    public SeatDiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatDiceView);

        // Index 0 of the styleable with default true, so a seat declared without the attribute is
        // laid out as a left seat.
        leftAligned = typedArray.getBoolean(0, true);

        typedArray.recycle();

        // All five layout params objects are edited below and only written back at the end, so
        // both branches must set every constraint they touch.
        ConstraintLayout.LayoutParams layoutSeatParams = (ConstraintLayout.LayoutParams) mLayoutSeat.getLayoutParams();
        ConstraintLayout.LayoutParams layoutContentParams = (ConstraintLayout.LayoutParams) mLayoutContent.getLayoutParams();
        LinearLayout.LayoutParams callPointParams = (LinearLayout.LayoutParams) mLayoutCallPoint.getLayoutParams();
        LinearLayout.LayoutParams callParams = (LinearLayout.LayoutParams) mLayoutCall.getLayoutParams();
        FrameLayout.LayoutParams axeParams = (FrameLayout.LayoutParams) mIvDiceAxe.getLayoutParams();

        mLayoutCall.setGravity(leftAligned ? Gravity.START : Gravity.END);

        // 根据座位在左侧还是右侧调整对齐和布局方向
        if (leftAligned) {
            mLayoutContent.setGravity(Gravity.START);
            mLayoutFightGroup.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

            // In ConstraintLayout 0 is the parent id and -1 means unset, so the seat is pinned to
            // the parent's left edge and its right pin is cleared.
            layoutSeatParams.leftToLeft = 0;
            layoutSeatParams.rightToRight = -1;

            // Content goes to the right of the seat; clearing rightToLeft avoids carrying both
            // horizontal chains at once.
            layoutContentParams.leftToRight = mLayoutSeat.getId();
            layoutContentParams.rightToLeft = -1;

            mLayoutCallPoint.setBackgroundResource(R.drawable.ic_seat_dice_view_9);
            mTvCalling.setBackgroundResource(R.drawable.ic_seat_dice_view_9);

            callPointParams.gravity = Gravity.START;
            callParams.gravity = Gravity.START;

            // 0 is left-to-right, so child order in these rows runs outward from a left seat.
            ViewCompat.setLayoutDirection(mLayoutCallPointGroup, 0);
            ViewCompat.setLayoutDirection(mLayoutFightGroup, 0);
            ViewCompat.setLayoutDirection(mLayoutFight, 0);

            axeParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
            axeParams.rightMargin = 0;
            axeParams.gravity = Gravity.START;

            mIvDiceAxe.setImageResource(R.mipmap.ic_seat_dice_view_39);
        } else {
            mLayoutContent.setGravity(Gravity.END);
            mLayoutFightGroup.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

            layoutSeatParams.leftToLeft = -1;
            layoutSeatParams.rightToRight = 0;

            layoutContentParams.leftToRight = -1;
            layoutContentParams.rightToLeft = mLayoutSeat.getId();

            mLayoutCallPoint.setBackgroundResource(R.drawable.ic_seat_dice_view_10);
            mTvCalling.setBackgroundResource(R.drawable.ic_seat_dice_view_10);

            callPointParams.gravity = Gravity.END;
            callParams.gravity = Gravity.END;

            // 1 is right-to-left, so the same child order mirrors for a right seat without a
            // second layout file.
            ViewCompat.setLayoutDirection(mLayoutCallPointGroup, 1);
            ViewCompat.setLayoutDirection(mLayoutFightGroup, 1);
            ViewCompat.setLayoutDirection(mLayoutFight, 1);

            axeParams.leftMargin = 0;
            axeParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
            axeParams.gravity = Gravity.END;

            mIvDiceAxe.setImageResource(R.mipmap.ic_seat_dice_view_40);
        }

        // Forced back to left-to-right on both sides so the count, point icon and tags inside the
        // call bubble always read in the same order.
        ViewCompat.setLayoutDirection(mLayoutCallPoint, 0);

        // Written back after the branch; mutating params alone does not trigger a new layout pass.
        mLayoutSeat.setLayoutParams(layoutSeatParams);
        mLayoutContent.setLayoutParams(layoutContentParams);
        mLayoutCallPoint.setLayoutParams(callPointParams);
        mLayoutCall.setLayoutParams(callParams);
        mIvDiceAxe.setLayoutParams(axeParams);
    }

    public void setMultiOpen(boolean multiOpen) {
        mCbMultiOpen.setChecked(multiOpen);
    }

    /**
     * Refreshes at once, so the jump button appears or, with null, hides without waiting for the
     * next seat update.
     */
    public void setCallPointBean(RoomCmdDiceCallPointBean callPointBean) {
        this.callPointBean = callPointBean;
        refreshView();
    }

    @Override
    public void initViews() {
        // The speaker wave is configured once here; setActivated later only swaps its color.
        configureWave(mWvSpeaker);
    }

    public void setCountDown(int cd) {
        // Scales the value by 1000 before starting the ring animation, so a cd of 5 passes 5000.
        mProgressCd.startAnimation(cd * 1000);
    }

    /**
     * Only sets the number text; the ring is driven separately by setCountDown and stopCountDown.
     */
    public void setCountDownText(long cd) {
        mTvCountDown.setText(String.valueOf(cd));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_dice;
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
        updateIconActivated(mIvSeatSuperLocked, activated);

        // Activated seats use the dark wave color, others the normal one.
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }

    @Override
    public void refreshView() {
        // Everything optional is hidden first so nothing from a previous stage or player survives;
        // each case below only turns parts back on.
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        mIvSeatWait.setVisibility(View.VISIBLE);
        // With no stage string, no round is running and the whole dice content column is hidden
        // but keeps its space.
        mLayoutContent.setVisibility(TextUtils.isEmpty(mDiceStage) ? View.INVISIBLE : View.VISIBLE);
        // Shows the index plus two, so a seat at index 0 is labeled "2".
        mTvSeatPos.setText(String.valueOf(mSeatIndex + 2));
        mDsvPoints.setVisibility(View.GONE);
        mTvCalling.setVisibility(View.GONE);
        mLayoutCallPoint.setVisibility(View.GONE);
        mCbMultiOpen.setVisibility(View.GONE);
        mLayoutFight.setVisibility(View.GONE);
        mLayoutCall.setVisibility(View.GONE);
        mIvDiceType.setVisibility(View.GONE);
        mTvReshake.setVisibility(View.GONE);
        mIvDiceBox.setVisibility(View.GONE);
        mTvCallPointReverse.setVisibility(View.GONE);
        mTvCallPointJump.setVisibility(View.GONE);
        mTvPi.setVisibility(View.GONE);
        mProgressCd.setVisibility(View.INVISIBLE);
        mTvCountDown.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutDices.getLayoutParams();
        // Margin is reset to 12dp on every refresh because the own-call case below shrinks it to
        // 4dp; without the reset the small margin would stick.
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);

        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean info = mSeatBean.getUser();
            boolean muteOrSpeaker = mSeatBean.isMute();
            // Under mic control the mute mark is replaced by the mic-control mark, shown only
            // while that user may not speak.
            if (info.isMicControl()) {
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(info.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(muteOrSpeaker ? View.VISIBLE : View.INVISIBLE);
            }
            // Muted users hide the wait mark.
            mIvSeatWait.setVisibility(muteOrSpeaker ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mTvSeatPos.setSelected(info.isWoman());
            mIvSeatUser.setVisibility(View.VISIBLE);

            mTvUpUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVipInfo(info.getNickname(), info.getVip());
            mTvUpUser.setSelected(info.isWoman());

            mIvSeatUser.setHeadInfo(info.getHead(), info.getHeadFrame());

            mIvSeatSuperLocked.setVisibility(View.GONE);

            mIvSeatReady.setImageResource(R.mipmap.ic_seat_dice_view_37);
            // The ready mark shows only between rounds for a ready user; a waiting user then
            // overrides it with a different image that is always visible.
            mIvSeatReady.setVisibility(TextUtils.isEmpty(mDiceStage) && info.isReady() ? View.VISIBLE : View.INVISIBLE);
            if (info.isWait()) {
                mIvSeatReady.setImageResource(R.mipmap.ic_seat_dice_view_38);
                mIvSeatReady.setVisibility(View.VISIBLE);
            }

            String userId = SessionManager.getInstance().getUserInfo().get_id();
            // Own seat: dice faces and reshake are only for the signed-in user, matched by session
            // user id.
            if (RoomSeatBean.equalsUser(mSeatBean, userId)) {
                if (info.getPoints() != null) {
                    mDsvPoints.setDices(info.getPoints());
                    mDsvPoints.setVisibility(View.VISIBLE);

                    if (TextUtils.equals(mDiceStage, "start")) {
                        if (mRoomInfo != null) {
                            // Reshake needs both the room setting and DiceTextHelper agreeing the
                            // current points allow it; without room info both stay hidden.
                            boolean enable = mRoomInfo.getDiceSetting().getCanReShakeDice();
                            boolean showBox = DiceTextHelper.canReshake(info.getPoints());
                            mTvReshake.setVisibility(enable && showBox ? View.VISIBLE : View.GONE);
                            mIvDiceBox.setVisibility(enable && showBox ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                // While calling, only the countdown shows on the own seat; the previous call is
                // shown only outside this stage.
                if (TextUtils.equals(mDiceStage, "calling")) {
                    mProgressCd.setVisibility(View.VISIBLE);
                    mTvCountDown.setVisibility(View.VISIBLE);
                } else if (info.getCallLog() != null) {
                    RoomSeatCallLog log = info.getCallLog();

                    // The call bubble takes room under the dice, so the dice row sits closer, at
                    // 4dp.
                    layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);

                    // Count is formatted with the 个 suffix, so a count of 3 shows "3个"; the point
                    // icon id comes from SeatIconProvider.
                    mTvCallPoint.setText(String.format("%d个", log.getCount()));
                    mIvPoint.setImageResource(SeatIconProvider.getInstance().getIconId(log.getPoint()));
                    mTvCallPointPure.setVisibility(log.isPure() ? View.VISIBLE : View.GONE);
                    mTvCallPointReverse.setVisibility(log.isReverse() ? View.VISIBLE : View.GONE);
                    mTvCallPointJump.setText(log.getJump2pos());
                    // Jump tag shows only when the log names a jump target.
                    mTvCallPointJump.setVisibility(TextUtils.isEmpty(log.getJump2pos()) ? View.GONE : View.VISIBLE);

                    mLayoutCall.setVisibility(View.VISIBLE);
                    mLayoutCallPoint.setVisibility(View.VISIBLE);
                }

                // The own seat never offers open or pi against itself.
                mLayoutFight.setVisibility(View.GONE);
            } else {
                // Other players while calling: the calling bubble and countdown show, and the
                // multi-open box appears only if the log allows it and this seat is selectable.
                if (TextUtils.equals(mDiceStage, "calling")) {
                    mLayoutCall.setVisibility(View.VISIBLE);
                    mTvCalling.setVisibility(View.VISIBLE);
                    mProgressCd.setVisibility(View.VISIBLE);
                    mTvCountDown.setVisibility(View.VISIBLE);

                    if (info.getCallLog() != null) {
                        RoomSeatCallLog log = info.getCallLog();
                        mCbMultiOpen.setVisibility(log.isShowMultiOpen()
                                && mSelectable && !TextUtils.equals(mDiceStage, "pk") ?
                                View.VISIBLE : View.GONE);
                        // Synced from the log; onCheckChanged ignores a value equal to the log, so
                        // this sync sends nothing.
                        mCbMultiOpen.setChecked(log.isMultiOpen());
                    }
                } else if (info.getCallLog() != null && mRoomInfo != null) {
                    RoomSeatCallLog log = info.getCallLog();

                    mTvCallPoint.setText(String.format("%d个", log.getCount()));
                    mIvPoint.setImageResource(SeatIconProvider.getInstance().getIconId(log.getPoint()));
                    mTvCallPointPure.setVisibility(log.isPure() ? View.VISIBLE : View.GONE);
                    mTvCallPointReverse.setVisibility(log.isReverse() ? View.VISIBLE : View.GONE);
                    mTvCallPointJump.setText(log.getJump2pos());
                    mTvCallPointJump.setVisibility(TextUtils.isEmpty(log.getJump2pos()) ? View.GONE : View.VISIBLE);

                    // The fight row offering open appears only in the callPoint stage on a
                    // selectable seat.
                    mLayoutFight.setVisibility((TextUtils.equals(mDiceStage, "callPoint") && mSelectable
                            && !TextUtils.equals(mDiceStage, "pk")) ?
                            View.VISIBLE : View.GONE);
                    mCbMultiOpen.setVisibility(log.isShowMultiOpen()
                            && mSelectable && !TextUtils.equals(mDiceStage, "pk") ?
                            View.VISIBLE : View.GONE);
                    mCbMultiOpen.setChecked(log.isMultiOpen());
                    // Once multi-open is on, the single fight row is hidden again.
                    if (log.isMultiOpen()) {
                        mLayoutFight.setVisibility(View.GONE);
                    }

                    RoomDiceSetting diceSetting = mRoomInfo.getDiceSetting();
                    // The pi button also needs the room's pi setting.
                    mTvPi.setVisibility(mSelectable && diceSetting.getCanPi() ? View.VISIBLE : View.GONE);
                    mLayoutCall.setVisibility(View.VISIBLE);
                    mLayoutCallPoint.setVisibility(View.VISIBLE);
                }
            }

            // In the pk stage the icon shows how this player entered the showdown; an unmatched
            // type leaves it hidden from the reset above.
            if (TextUtils.equals(mDiceStage, "pk")) {
                String type = info.getDiceType();
                if (TextUtils.equals(type, "pi")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_seat_dice_view_35);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(type, "open")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_seat_dice_view_34);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(type, "fanPi")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_seat_dice_view_33);
                    mIvDiceType.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(type, "piJing")) {
                    mIvDiceType.setImageResource(R.mipmap.ic_seat_dice_view_36);
                    mIvDiceType.setVisibility(View.VISIBLE);
                }
            }

            // The jump button appears only on other players' seats and only while a call-point
            // bean is held.
            mTvDiceJump.setVisibility(RoomSeatBean.equalsUser(mSeatBean, userId) || callPointBean == null ?
                    View.INVISIBLE : View.VISIBLE);
        } else {
            // Empty seat: the lock and wait marks are mutually exclusive.
            boolean lockOrWait = mSeatBean.isLock();
            mIvSeatWait.setVisibility(lockOrWait ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(lockOrWait ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            mIvSeatReady.setVisibility(View.INVISIBLE);

            mTvSeatPos.setSelected(false);

            // Name is cleared and the chat view reset so the previous occupant's data does not
            // linger.
            mTvUpUser.setVipInfo("", 0);

            mSeatLiaoView.reset();
        }

        // Applies whichever bottom margin the branches chose.
        mLayoutDices.setLayoutParams(layoutParams);
    }

    public boolean isLeftAligned() {
        return leftAligned;
    }

    /**
     * Returns the axe image's x and y in window coordinates as a two-element array.
     */
    public int[] getAxePoint() {
        int[] arr = new int[2];
        mIvDiceAxe.getLocationInWindow(arr);
        return arr;
    }

    public void stopCountDown() {
        // Resets the ring; the countdown text is left as it is.
        mProgressCd.resetProgress();
    }

    public void onCheckChanged(CompoundButton view) {
        switch (view.getId()) {
            case R.id.cb_multi_open:
                if (RoomSeatBean.hasOccupancy(mSeatBean)) {
                    RoomSeatCallLog log = mSeatBean.getUser().getCallLog();
                    // Writes and notifies only on a real change, so re-checking to the stored
                    // value does nothing and a seat without a call log is ignored.
                    if (log != null && log.isMultiOpen() != view.isChecked()) {
                        log.setMultiOpen(view.isChecked());
                        if (listener != null) {
                            listener.onValue(mSeatBean);
                        }
                    }
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        BasicUserInfoBean basicUser = mSeatBean.getUser();
        switch (view.getId()) {
            case R.id.layout_call:
            case R.id.tv_calling:
                // Tapping the bubble toggles multi-open only while the box is shown, which then
                // flows through onCheckChanged.
                if (mCbMultiOpen.getVisibility() == View.VISIBLE) {
                    mCbMultiOpen.setChecked(!mCbMultiOpen.isChecked());
                }
                break;
            case R.id.tv_dice_jump:
                if (callPointBean != null && RoomSeatBean.hasOccupancy(mSeatBean)) {
                    // 把当前叫点的点数、数量和该座位玩家的id发出去
                    RoomRemoteManager.getInstance().callPoint(callPointBean.getPoint(),
                            callPointBean.getCount(),
                            callPointBean.isPure(), null,
                            mSeatBean.getUserId());
                }
                break;
            case R.id.tv_kai:
                // Open and pi both go through requestOpenDice with this seat's user id; only the
                // type string differs.
                RoomRemoteManager.getInstance().requestOpenDice(basicUser.get_id(), "open");
                break;
            case R.id.tv_pi:
                RoomRemoteManager.getInstance().requestOpenDice(basicUser.get_id(), "pi");
                break;
            case R.id.tv_reshake:
                // Reshake is sent only from the user's own seat.
                if (RoomSeatBean.equalsUser(mSeatBean, SessionManager.getInstance().getUserInfo().get_id())) {
                    RoomRemoteManager.getInstance().reshakeDice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so the listener can be set while building the view.
     */
    public SeatDiceView setListener(ValueCallback<RoomSeatBean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Wave spreads from 20dp up to the gift size over 10000 with speed 1000, filled, slowing out
     * as it grows.
     */
    public final void configureWave(WaveView waveView) {
        waveView.setDuration(10000L);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }
}
