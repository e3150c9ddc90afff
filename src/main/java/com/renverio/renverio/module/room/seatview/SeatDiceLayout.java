/*
 * Renders a dice game's seats, with one master seat and seven others, plus the ready, invite and
 * rule controls and the room's dice-rule tags. The server's game events each walk every seat view
 * in `seatViews`: `onCalling`, `onCallPoint`, `handlePk`, `resetRound` and `resetSeats`. Each one
 * sets the seat's stage string ("", "start", "calling", "callPoint", "playing" or "pk"), updates
 * the seated user's bean and refreshes the view. `roomInfo` is stored by `setRoomInfo` and later
 * read by `onCallPoint`. `callingSeatView` links `onCalling` to `updateCountdown`. When a PK event
 * has a chopping type, an axe image flies between the two seats involved.
 */
package com.renverio.renverio.module.room.seatview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.room.ui.RoomDiceRuleView;
import com.renverio.renverio.widget.MyFlowLayout;

import app.callback.ItemCallback;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.core.base.module.room.seatview.AxeAnimatorListener;

import java.util.List;

public class SeatDiceLayout extends LinearLayout implements SeatGroupView.OnSeatChangeListener {

    public SeatDiceView mSeatView1;
    public SeatDiceView mSeatView2;
    public SeatDiceView mSeatView3;
    public SeatDiceView mSeatView4;
    public SeatDiceView mSeatView5;
    public SeatDiceView mSeatView6;
    public SeatDiceView mSeatView7;
    public SeatDiceView mMasterSeatView;
    /**
     * Master seat first, then seats 1 to 7; every per-seat loop in this class walks this array in
     * that order.
     */
    public SeatDiceView[] seatViews;

    public TextView mTvDiceName;
    public MyFlowLayout mLayoutDiceSetting;

    public TextView mTvReady;
    public TextView mTvInvite;
    public LinearLayout mLayoutReadyInvite;

    public FrameLayout mLayoutReady;
    public ImageView mIvAxe;

    /**
     * Read from the session once, at construction; the ready-button logic and the multi-open check
     * compare seat owners against its id.
     */
    public UserInfoBean currentUser;

    public ItemCallback<Boolean> readyListener;
    public VoidCallback inviteListener;
    public VoidCallback diceNameListener;
    public ItemCallback<RoomSeatBean> masterSeatListener;
    public ValueCallback<RoomSeatBean> seatClickListener;


    public SeatDiceLayout(Context context) {
        this(context, null);
    }

    public SeatDiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentUser = SessionManager.getInstance().getUserInfo();
        LayoutInflater.from(getContext()).inflate(R.layout.item_seat_dice_group, this, true);
        ButterKnife.bind(this);
        setClipChildren(false);
        setClipToPadding(false);
        // Built only after `ButterKnife.bind`, because the seat fields are null until the binding
        // assigns them.
        seatViews = new SeatDiceView[]{mMasterSeatView, mSeatView1, mSeatView2, mSeatView3, mSeatView4, mSeatView5, mSeatView6, mSeatView7};
        for (SeatDiceView seatView : seatViews) {
            // Any seat click is forwarded to `seatClickListener` if one is set, and then all eight
            // seats are redrawn, not just the clicked one.
            seatView.setListener(roomSeatBean -> {
                if (seatClickListener != null) {
                    seatClickListener.onValue(roomSeatBean);
                }
                refreshSeats();
            });
        }
    }

    public SeatDiceLayout setReadyListener(ItemCallback<Boolean> readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public SeatDiceLayout setInviteListener(VoidCallback inviteListener) {
        this.inviteListener = inviteListener;
        return this;
    }

    public SeatDiceLayout setDiceNameListener(VoidCallback diceNameListener) {
        this.diceNameListener = diceNameListener;
        return this;
    }

    public SeatDiceLayout setMasterSeatListener(ItemCallback<RoomSeatBean> masterSeatListener) {
        this.masterSeatListener = masterSeatListener;
        return this;
    }

    public SeatDiceLayout setSeatClickListener(ValueCallback<RoomSeatBean> seatClickListener) {
        this.seatClickListener = seatClickListener;
        return this;
    }

    public SeatDiceView getMasterSeatView() {
        return mMasterSeatView;
    }

    /**
     * Dispatches by view id for the views the binding wires listeners onto; ids with no matching
     * case are ignored, as are cases whose listener is unset.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_ready:
                if (readyListener != null) {
                    // The binding assigns the `layout_ready` view to `mTvReady`, whose selected
                    // state `updateReadyButton` mirrors from `isReady()`, so this passes true when
                    // the current user is already ready.
                    readyListener.onItem(view.isSelected());
                }
                break;
            case R.id.tv_invite:
                if (inviteListener != null) {
                    inviteListener.execute();
                }
                break;
            case R.id.tv_dice_name:
                if (diceNameListener != null) {
                    diceNameListener.execute();
                }
                break;
            case R.id.masterSeatView:
                if (masterSeatListener != null) {
                    masterSeatListener.onItem(mMasterSeatView.getSeatBean());
                }
                break;
            case R.id.tv_rule:
                // The layout's context is cast to `Activity`, so this case requires the layout to
                // be inflated with an `Activity` context.
                App.getInstance().openWebPageFromActivity((Activity) getContext()
                        , AppPrefs.getInstance().getConfig().getWebCos()
                                + "/static_android/dice.html");
                break;
            default:
                break;
        }
    }

    /**
     * Returns the table to the pre-game state. The ready layout is shown, every stage is cleared
     * to "", and the ready flag, call log and wait state are wiped on occupied seats. The current
     * user's ready button is refreshed, and all countdowns are stopped.
     */
    public void resetSeats() {
        showReadyLayout();
        for (SeatDiceView seatView : seatViews) {
            seatView.setDiceStage("");
            RoomSeatBean seatBean = seatView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                RoomUserInfoBean user = seatBean.getUser();
                user.setReady("0");
                user.setCallLog(null);
                user.setWait(null);
            }

            // Runs after the ready flag is reset, so the current user's button falls back to its
            // not-ready label.
            if (RoomSeatBean.equalsUser(seatBean, currentUser.get_id())) {
                updateReadyButton(seatBean);
            }

            seatView.stopCountDown();
            seatView.refreshView();
        }
    }

    /**
     * Starts a new round: every seat goes to "start" and loses its call log. Ready flags are kept,
     * unlike `resetSeats`.
     */
    public void resetRound() {
        mLayoutReady.setVisibility(INVISIBLE);
        for (SeatDiceView seatView : seatViews) {
            seatView.setDiceStage("start");
            seatView.stopCountDown();

            RoomSeatBean seatBean = seatView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                seatBean.getUser().setCallLog(null);
            }

            seatView.refreshView();
        }
    }

    /**
     * Same as `showReadyLayout`, except that the ready layout is hidden instead of shown.
     */
    public void clearCallingView() {
        callingSeatView = null;
        mIvAxe.setVisibility(INVISIBLE);
        mLayoutReady.setVisibility(INVISIBLE);
    }

    public void refreshSeats() {
        for (SeatDiceView view : seatViews) {
            view.refreshView();
        }
    }

    public void showReadyLayout() {
        callingSeatView = null;
        mIvAxe.setVisibility(INVISIBLE);
        mLayoutReady.setVisibility(VISIBLE);
    }

    /**
     * 更新当前用户的准备按钮文字及状态
     */
    public final void updateReadyButton(RoomSeatBean roomSeatBean) {
        // Seats that are not the current user's are ignored, so callers may pass every seat. There
        // are four labels, chosen by whether the user is ready and whether they sit in the master
        // seat.
        if (RoomSeatBean.equalsUser(roomSeatBean, currentUser.get_id())) {
            RoomUserInfoBean user = roomSeatBean.getUser();
            // Compares this seat's user with whoever `mMasterSeatView` currently holds, so the
            // master seat must be bound before this is called.
            boolean isMaster = RoomSeatBean.equalsUser(roomSeatBean, mMasterSeatView.getSeatBean().getUserId());
            mTvReady.setSelected(user.isReady());
            if (user.isReady()) {
                mTvReady.setText(isMaster ? "取消" : "已准备");
            } else {
                mTvReady.setText(isMaster ? "开始" : "准备");
            }
        }
    }


    public void setMasterSeat(RoomSeatBean roomSeatBean, RoomInfo roomInfo) {
        // Binds before `updateReadyButton` so that the master comparison reads the new master
        // bean; -1 is the index passed for the master seat.
        mMasterSeatView.bindSeat(roomSeatBean, -1);
        mMasterSeatView.refreshView();
        mMasterSeatView.setRoomInfo(roomInfo);
        updateReadyButton(roomSeatBean);
    }


    /**
     * Stores the room for `onCallPoint`, sets the dice name label (classic, then sub-1, otherwise
     * custom), and rebuilds the rule tags in a fixed order.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        RoomDiceSetting diceSetting = this.roomInfo.getDiceSetting();

        String diceName = diceSetting.isCalssicsSetting() ? "经典斋" : (diceSetting.isSub1Setting() ? "减一斋" : "自定义");
        mTvDiceName.setText(diceName);
        // Clears old tags so that repeated calls do not stack duplicates.
        mLayoutDiceSetting.removeAllViews();
        if (diceSetting.getCanRevertCall()) addDiceRuleTag("+2反转");
        if (diceSetting.getCanAssignCall()) addDiceRuleTag("+3指定");
        if (diceSetting.getCanMultiOpen()) addDiceRuleTag("可开多人");
        // Exactly one of these two tags is always added.
        if (diceSetting.getCanReShakeDice()) addDiceRuleTag("单骰重摇");
        else addDiceRuleTag("单骰照算");

        // String-coded settings add a tag only for the listed values; any other value, or null,
        // adds nothing for that group.
        if (TextUtils.equals(diceSetting.getPureMode(), "1")) addDiceRuleTag("可以叫斋");
        else if (TextUtils.equals(diceSetting.getPureMode(), "0")) addDiceRuleTag("不可叫斋");
        else if (TextUtils.equals(diceSetting.getPureMode(), "11")) addDiceRuleTag("只可叫斋");

        if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "ping")) addDiceRuleTag("平叫斋");
        else if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "sub1")) addDiceRuleTag("减一叫斋");
        else if (TextUtils.equals(diceSetting.getNextCountWhenPure(), "halfPlus1"))
            addDiceRuleTag("减半加一叫斋");

        if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "close")) addDiceRuleTag("不可飞斋");
        else if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "userCount"))
            addDiceRuleTag("人头飞斋");
        else if (TextUtils.equals(diceSetting.getNextCountWhenNotPure(), "double"))
            addDiceRuleTag("两倍飞斋");


        if (TextUtils.equals(diceSetting.getDiceCallOrder(), "loser")) addDiceRuleTag("输了先叫");
        else if (TextUtils.equals(diceSetting.getDiceCallOrder(), "pi")) addDiceRuleTag("劈人先叫");
        else if (TextUtils.equals(diceSetting.getDiceCallOrder(), "random")) addDiceRuleTag("随机先叫");

        if (diceSetting.getWeiDicePlus1()) addDiceRuleTag("围骰+1");
        if (diceSetting.getQuanDicePlus2()) addDiceRuleTag("全骰+2");

        if (diceSetting.getCanPi()) addDiceRuleTag("可以劈");
        if (diceSetting.getCanFanPi()) addDiceRuleTag("可以反劈");
        if (diceSetting.getCanPiJing()) addDiceRuleTag("可以劈尽");
    }

    /**
     * Appends one `RoomDiceRuleView` showing the given text to the flow layout; `pureMode` is just
     * the tag text, whatever rule it describes.
     */
    public final void addDiceRuleTag(String pureMode) {
        RoomDiceRuleView ruleView = new RoomDiceRuleView(getContext());
        ruleView.setRuleName(pureMode);
        mLayoutDiceSetting.addView(ruleView);
    }

    public void setReadyInviteVisible(boolean visible) {
        mLayoutReadyInvite.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Only the master seat's speaker wave is driven here.
     */
    public void setSpeaking(boolean flag) {
        if (flag) {
            mMasterSeatView.mWvSpeaker.start();
        } else {
            mMasterSeatView.mWvSpeaker.stop();
        }
    }

    /**
     * Each changed seat is passed to `updateReadyButton`, which only acts on the current user's
     * seat.
     */
    @Override
    public void onSeatChanged(int index, RoomSeatBean seat) {
        updateReadyButton(seat);
    }

    @Override
    public void setSeatData(List<RoomSeatBean> list) {
        for (RoomSeatBean seat : list) {
            updateReadyButton(seat);
        }
    }


    /**
     * Null until `setRoomInfo` runs; `onCallPoint` dereferences it when the caller is another
     * user.
     */
    public RoomInfo roomInfo;

    /**
     * Pushes the same bean to every seat; `onCallPoint` later resets each one to null.
     */
    public void setCallPointBean(RoomCmdDiceCallPointBean callPointBean) {
        for (SeatDiceView seatView : seatViews) {
            seatView.setCallPointBean(callPointBean);
        }
    }

    /**
     * Records a call made by `uid`. That seat goes to "callPoint" with a fresh call log built from
     * the bean. Every other seat goes to "playing", so an earlier caller's "callPoint" stage is
     * overwritten, and the multi-open flags on its old call log are cleared.
     */
    public void onCallPoint(RoomCmdDiceCallPointBean callPointBean, boolean multiOpen, String jump2pos) {
        mLayoutReady.setVisibility(INVISIBLE);
        String uid = callPointBean.getUid();
        for (SeatDiceView seatView : seatViews) {
            RoomSeatBean seatBean = seatView.getSeatBean();
            RoomUserInfoBean user = seatBean.getUser();

            seatView.setMultiOpen(multiOpen);

            if (RoomSeatBean.equalsUser(seatBean, uid)) {
                seatView.setDiceStage("callPoint");
                RoomSeatCallLog callLog = new RoomSeatCallLog();
                callLog.setPoint(callPointBean.getPoint());
                callLog.setPure(callPointBean.isPure());
                callLog.setCount(callPointBean.getCount());
                // Reverse is set whenever the bean carries any reverse value, whatever that value
                // is.
                callLog.setReverse(callPointBean.getReverse() != null);
                callLog.setJump2pos(jump2pos);
                // The multi-open option is offered only when someone other than the current user
                // made the call and the room's dice setting allows multi-open.
                if (!TextUtils.equals(currentUser.get_id(), uid)) {
                    callLog.setMultiOpen(false);
                    callLog.setShowMultiOpen(roomInfo.getDiceSetting().getCanMultiOpen());
                }
                user.setCallLog(callLog);
            } else {
                seatView.setDiceStage("playing");
                if (user != null && user.getCallLog() != null) {
                    user.getCallLog().setShowMultiOpen(false);
                    user.getCallLog().setMultiOpen(false);
                }
            }
            // Clears any pending call-point bean left by `setCallPointBean`.
            seatView.setCallPointBean(null);
            seatView.refreshView();
        }
    }

    /**
     * Set by `onCalling`, read by `updateCountdown`, and cleared by `clearCallingView`,
     * `showReadyLayout` and `handlePk`; if no seat matches the uid, `onCalling` leaves it
     * unchanged.
     */
    public SeatDiceView callingSeatView;

    /**
     * Marks `uid`'s seat as "calling" and starts its countdown. Countdowns stop everywhere else.
     */
    public void onCalling(String uid, int countDown) {
        mLayoutReady.setVisibility(INVISIBLE);
        for (SeatDiceView seatView : seatViews) {
            RoomSeatBean seatBean = seatView.getSeatBean();
            if (RoomSeatBean.equalsUser(seatBean, uid)) {
                seatView.setDiceStage("calling");
                callingSeatView = seatView;
                callingSeatView.setCountDown(countDown);
            } else {
                // A seat that has already called keeps "callPoint" here, unlike in `onCallPoint`,
                // so its call stays visible while the next player calls.
                if (!TextUtils.equals(seatView.getDiceStage(), "callPoint")) {
                    seatView.setDiceStage("playing");
                }
                seatView.stopCountDown();
            }
            seatView.refreshView();
        }
    }

    /**
     * Does nothing when no seat is calling.
     */
    public void updateCountdown(long time) {
        if (callingSeatView != null) {
            callingSeatView.setCountDownText(time);
        }
    }

    /**
     * Starts a challenge from `pkUid1` against `pkUid2`. Only `pkUid1`'s user gets `type` as its
     * dice type; every other occupied seat's dice type is cleared to "". Unoccupied seats are only
     * refreshed.
     */
    public void handlePk(String pkUid1, String pkUid2, String type) {
        mLayoutReady.setVisibility(INVISIBLE);
        callingSeatView = null;
        SeatDiceView pkSeatView1 = null;
        SeatDiceView pkSeatView2 = null;
        for (SeatDiceView seatView : seatViews) {
            RoomSeatBean seatBean = seatView.getSeatBean();
            if (RoomSeatBean.hasOccupancy(seatBean)) {
                if (RoomSeatBean.equalsUser(seatBean, pkUid1)) {
                    seatBean.getUser().setDiceType(type);
                    seatView.setDiceStage("pk");
                    pkSeatView1 = seatView;
                } else {
                    seatBean.getUser().setDiceType("");
                }

                if (RoomSeatBean.equalsUser(seatBean, pkUid2)) {
                    pkSeatView2 = seatView;
                }

                // 已叫点的进入PK阶段, 正在叫点的回到游戏中阶段
                String diceStage = seatView.getDiceStage();
                // `pkUid1`'s seat is already "pk" at this point, so these checks leave it as it
                // is.
                if (TextUtils.equals(diceStage, "callPoint")) {
                    seatView.setDiceStage("pk");
                } else if (TextUtils.equals(diceStage, "calling")) {
                    seatView.setDiceStage("playing");
                }
            }
            seatView.refreshView();
        }
        // The axe flies only for these three types; other types just update stages.
        if (TextUtils.equals(type, "pi") || TextUtils.equals(type, "fanPi") || TextUtils.equals(type, "piJing")) {
            animateAxe(pkSeatView1, pkSeatView2);
        }
    }

    /**
     * Flies the axe from `from` to `to`. The image is picked by whether the target is
     * left-aligned, and the rotation is 1800 degrees, five full turns, counter-clockwise
     * (negative) for a left-aligned target. The flight lasts 400 ms and an `AxeAnimatorListener`
     * is attached to this layout.
     */
    public final void animateAxe(SeatDiceView from, SeatDiceView to) {
        // Either end is null when the PK uid has no seat here.
        if (from == null || to == null) {
            return;
        }

        boolean leftAligned = to.isLeftAligned();

        mIvAxe.setVisibility(INVISIBLE);

        // 初始化斧头属性
        mIvAxe.setImageResource(leftAligned ? R.drawable.img_company : R.drawable.img_job);
        // Cleared so that a repeated animation starts from the margin position instead of the last
        // end point.
        mIvAxe.setTranslationX(0);
        mIvAxe.setTranslationY(0);
        mIvAxe.setRotation(0);

        int[] fromXY = from.getAxePoint();
        int[] toXY = to.getAxePoint();
        int dx = toXY[0] - fromXY[0];
        int dy = toXY[1] - fromXY[1];

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvAxe.getLayoutParams();
        layoutParams.leftMargin = fromXY[0];

        int[] P = new int[2];
        getLocationInWindow(P);
        // The X coordinate is used as is, but Y is made relative to this layout. For example, an
        // axe point at y=900 with the layout at window y=300 gives a top margin of 600. The cast
        // requires the axe's parent to be a `FrameLayout`.
        layoutParams.topMargin = fromXY[1] - P[1];
        mIvAxe.setLayoutParams(layoutParams);

        // 执行动画
        mIvAxe.animate()
                .translationX(dx)
                .translationY(dy)
                .rotation(leftAligned ? -1800 : 1800)
                .setDuration(400)
                .setListener(new AxeAnimatorListener(this))
                .start();
    }
}
