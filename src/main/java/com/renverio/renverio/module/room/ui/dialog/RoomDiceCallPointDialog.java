/*
 * Lets the player whose turn it is make a dice call: pick a count on a wheel and a point from six
 * buttons, with optional reverse, jump and pure checkboxes. The caller sets the state through the
 * chained setters before showing the dialog, because onDialogShown reads all of it. onDialogShown
 * sets up the checkboxes, gets the lowest legal count from computeNextCount, fills the wheel
 * through updateCountRange and enables points through refreshPointViews; checkbox changes and
 * wheel scrolls rerun the last two. Picking a point either sends the call through
 * RoomRemoteManager or, with jump checked, hands it to pointCallback.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomCmdDiceCallPointBean;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.room.guide.GuideManager;
import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;
import com.common.log.Logger;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 房间骰子叫点弹窗
 */

public class RoomDiceCallPointDialog extends BaseDialog {
    public VipHeadView mIvAvatar;

    public CircleProgressView mProgress;

    public DiceSmallView mDsvPoints;

    public TextView mTvCountDown;

    public CheckBox mCbReverse;

    public CheckBox mCbJump;

    public CheckBox mCbPure;

    public ImageView mIvPoint1;

    public ImageView mIvPoint2;

    public ImageView mIvPoint3;

    public ImageView mIvPoint4;

    public ImageView mIvPoint5;

    public ImageView mIvPoint6;

    public WheelView mWheelViewCount;

    public FrameLayout mRootLayout;

    public View mWheelViewCountParent;

    public View mPointLayout;

    /**
     * Holds the six point buttons in order, so array position plus one is the point value that
     * refreshPointViews tests; it is built in initViews, which must run before any refresh.
     */
    public ImageView[] pointViews;

    public RoomSeatBean seat;

    /**
     * Pure state of the previous call. computeNextCount and refreshPointViews compare it with the
     * pure checkbox to detect a switch of mode, and in the optional pure mode it is the checkbox's
     * starting value.
     */
    public boolean pure;

    /**
     * 上次叫点是否翻弃
     */
    public boolean lastReversed;

    /**
     * 上次叫点个数
     */
    public int previousCount;

    /**
     * 上次叫点的点数
     */
    public int lastPoint;


    /**
     * 摇骰子的人数
     */
    public int playerCount;

    /**
     * Backing list of the count wheel, holding counts as strings; updateCountRange refills this
     * same instance and the wheel listener parses the chosen entry back into an int.
     */
    public List<String> countItems = new ArrayList<>();

    /**
     * minCount and maxCount keep the last range given to updateCountRange, and onViewChecked adds
     * 2 for reverse or 3 for jump to minCount. selectedCount is the count the point buttons are
     * judged against; 0 makes onPointSelected refuse the call.
     */
    public int minCount, maxCount, selectedCount;

    /**
     * Must be set before the dialog is shown: onDialogShown, getMaxCount, computeNextCount,
     * updateCountRange and refreshPointViews read it without a null check.
     */
    public RoomDiceSetting setting;

    public ValueCallback<RoomCmdDiceCallPointBean> pointCallback;

    public VoidCallback dismissCallback2;

    /**
     * Filled by the view binding from color and dimension resources; mColorCount and
     * mColorCountOut are read in initViews for the wheel text.
     */
    public int mColorCountOut;
    public int mColorCount;
    public int dp5;

    /**
     * Guide overlay created in onDialogShown and closed in runDismissCallback.
     */
    public GuideManager popup;


    public RoomDiceCallPointDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_call_point;
    }


    public RoomDiceCallPointDialog setSeat(RoomSeatBean seat) {
        this.seat = seat;
        return this;
    }

    public RoomDiceCallPointDialog setPure(boolean pure) {
        this.pure = pure;
        return this;
    }

    public RoomDiceCallPointDialog setReversed(boolean lastReversed) {
        this.lastReversed = lastReversed;
        return this;
    }

    public RoomDiceCallPointDialog setPreviousCount(int previousCount) {
        this.previousCount = previousCount;
        return this;
    }

    public RoomDiceCallPointDialog setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
        return this;
    }


    public RoomDiceCallPointDialog setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
        return this;
    }


    /**
     * time is in seconds and is passed on in milliseconds, so 15 becomes 15000; nothing happens
     * while the dialog is not showing.
     */
    public void startCountDown(int time) {
        if (isShowing()) {
            mProgress.startAnimation(time * 1000);
        }
    }

    @Override
    public void initViews() {

        pointViews = new ImageView[]{mIvPoint1, mIvPoint2, mIvPoint3, mIvPoint4, mIvPoint5, mIvPoint6};

        mWheelViewCount.setCyclic(false);
        // The wheel reports an index and the entry there is parsed back to a count: items "4",
        // "5", "6" with index 1 give 5.
        mWheelViewCount.setOnItemSelectedListener(index -> onCountSelected(Integer.parseInt(countItems.get(index))));

        mWheelViewCount.setTextSize(24.0F);
        mWheelViewCount.setTextColorCenter(mColorCount);
        mWheelViewCount.setTextColorOut(mColorCountOut);
        mWheelViewCount.setGravity(Gravity.CENTER);

        // A color of 0 is fully transparent, which hides the divider lines.
        mWheelViewCount.setDividerColor(0);
        mWheelViewCount.setItemsVisibleCount(5);
        mWheelViewCount.setAlphaGradient(true);
        mWheelViewCount.setAdapter(new ArrayWheelAdapter<>(countItems));


    }

    public RoomDiceCallPointDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    public RoomDiceCallPointDialog setDismissCallback2(VoidCallback dismissCallback) {
        this.dismissCallback2 = dismissCallback;
        return this;
    }

    public RoomDiceCallPointDialog setPointCallback(ValueCallback<RoomCmdDiceCallPointBean> callback) {
        this.pointCallback = callback;
        return this;
    }

    @Override
    public void onDialogShown() {

        // The avatar and dice are filled only when RoomSeatBean.hasOccupancy accepts the seat; the
        // dice view is left unchanged when the user has no points.
        if (RoomSeatBean.hasOccupancy(seat)) {
            RoomUserInfoBean user = seat.getUser();
            if (user.getPoints() != null) {
                mDsvPoints.setDices(user.getPoints());
            }
            mIvAvatar.setHeadInfo(user.getHead(), "");
        }

        // 如果显示，则确保默认不选中
        mCbReverse.setChecked(false);
        mCbReverse.setVisibility(setting.getCanRevertCall() ? View.VISIBLE : View.GONE);
        // 如果显示，则确保默认不选中
        mCbJump.setChecked(false);
        mCbJump.setVisibility(setting.getCanAssignCall() ? View.VISIBLE : View.GONE);

        // "0" hides and unchecks the pure box, and "11" shows it checked and locked. Any other
        // value, null included since TextUtils.equals accepts null, shows the box with the
        // previous call's pure state and lets the user toggle it.
        String pureMode = setting.getPureMode();
        if (TextUtils.equals(pureMode, "0")) { // 不可飞骰
            mCbPure.setVisibility(View.GONE);
            mCbPure.setChecked(false);
            mCbPure.setClickable(false);
        } else if (TextUtils.equals(pureMode, "11")) { // 总是飞骰
            mCbPure.setVisibility(View.VISIBLE);
            mCbPure.setChecked(true);
            mCbPure.setClickable(false);
        } else {   // 飞骰可选
            mCbPure.setVisibility(View.VISIBLE);
            mCbPure.setChecked(pure);
            mCbPure.setClickable(true);
        }

        // 上一手是飞骰且不允许转回普骰时，锁定飞骰选项
        if (TextUtils.equals(setting.getNextCountWhenNotPure(), "close") && pure) {
            mCbPure.setClickable(false);
        }

        // This reads the checkbox state set just above, so it must stay after the pureMode branch.
        int nextCount = computeNextCount(mCbPure.isChecked());

        // This local shadows the maxCount field, which updateCountRange later sets from it; 4
        // players with neither dice bonus give 4 × 5 = 20.
        final int maxCount = getMaxCount();
        // When the last call already used the maximum count and its point was 6 or 1, no higher
        // call exists. The dialog closes at once, dismissCallback2 runs and no guide is shown.
        if (previousCount >= maxCount && (lastPoint == 6 || lastPoint == 1)) {
            if (dismissCallback2 != null) {
                dismissCallback2.execute();
            }
            dismiss();
            return;
        }

        // updateCountRange sets selectedCount, which refreshPointViews then reads, so these two
        // calls must stay in this order.
        updateCountRange(nextCount, maxCount);
        refreshPointViews(mCbPure.isChecked(), selectedCount);

        // The guide highlight spans from the reverse box's top-left corner to the pure box's
        // bottom-right corner, in window coordinates.
        Rect rect = new Rect();
        //获取到想要设置引导点的位置
        int[] location = new int[2];
        mCbReverse.getLocationInWindow(location);
        int[] location2 = new int[2];
        mCbPure.getLocationInWindow(location2);
        int l, t, r, b;
        l = location[0];
        t = location[1];
        r = location2[0] + mCbPure.getMeasuredWidth();
        b = location2[1] + mCbPure.getMeasuredHeight();
        rect.set(l, t, r, b);

        // A new guide is made on each show and kept in popup so that runDismissCallback can close
        // it with the dialog.
        popup = new GuideManager();
        popup.showTourGuide(rect, mWheelViewCountParent, mPointLayout, mRootLayout, context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The window behind is not dimmed; the width fills the parent and the height is the screen
        // height in pixels from ResourceUtils.
        params.dimAmount = 0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ResourceUtils.getScreenSize(context).y;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    /**
     * Shows the remaining seconds while the dialog is showing; at 0 it closes the dialog and
     * resets the progress ring.
     */
    public void updateCountDown(long countDown, int selected) {
        if (isShowing()) {
            mTvCountDown.setText(String.valueOf(countDown));
            if (countDown == 0) {
                dismiss();
                mProgress.resetProgress();
            }
        }
    }

    @Override
    public void runDismissCallback() {
        // The base dismiss handling runs first; then the guide overlay, if one was made, is closed
        // too.
        super.runDismissCallback();
        if (popup != null) {
            popup.dismissAll();
        }
    }

    // 获取最大个数
    public final int getMaxCount() {
        // Each player holds 5 dice, or 6 with the WeiDicePlus1 flag; QuanDicePlus2 overrides both
        // with 7. So 3 players give 15, 18 or 21.
        int plus = setting.getWeiDicePlus1() ? 6 : 5;
        if (setting.getQuanDicePlus2()) {   // 全骰+2
            plus = 7;
        }
        return playerCount * plus;  // 骰子个数 = 用户数量 * (每个用户的骰子数量)
    }


    /**
     * Reverse and jump exclude each other: checking one unchecks the other. Reverse raises the
     * wheel's start to minCount + 2 and jump raises it to minCount + 3, and unchecking falls back
     * to computeNextCount; minCount 6 with jump gives a range starting at 9.
     */
    public void onViewChecked(CompoundButton compoundButton) {
        switch (compoundButton.getId()) {
            case R.id.cb_reverse:
                // 翻弃与指定叫骰互斥
                if (compoundButton.isChecked()) {
                    mCbJump.setChecked(false);
                }
                updateCountRange(compoundButton.isChecked() ? minCount + 2 : computeNextCount(mCbPure.isChecked()), maxCount);
                refreshPointViews(mCbPure.isChecked(), selectedCount);
                break;
            case R.id.cb_jump:
                if (compoundButton.isChecked()) {
                    mCbReverse.setChecked(false);
                }
                updateCountRange(compoundButton.isChecked() ? minCount + 3 : computeNextCount(mCbPure.isChecked()), maxCount);
                refreshPointViews(mCbPure.isChecked(), selectedCount);
                break;
            case R.id.cb_pure:
                // Toggling pure recomputes the base count for the new mode and re-adds the reverse
                // or jump step, so base 4 with jump checked starts the wheel at 7. Unlike the
                // other two cases, the upper bound here comes from getMaxCount.
                updateCountRange(computeNextCount(compoundButton.isChecked()) + (mCbReverse.isChecked() ? 2 : mCbJump.isChecked() ? 3 : 0), getMaxCount());
                refreshPointViews(mCbPure.isChecked(), selectedCount);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_point_1:
                onPointSelected(1);
                break;
            case R.id.iv_point_2:
                onPointSelected(2);
                break;
            case R.id.iv_point_3:
                onPointSelected(3);
                break;
            case R.id.iv_point_4:
                onPointSelected(4);
                break;
            case R.id.iv_point_5:
                onPointSelected(5);
                break;
            case R.id.iv_point_6:
                onPointSelected(6);
                break;
            // A tap on the root layout cancels the dialog; the fall-through into default does
            // nothing more.
            case R.id.root_layout:
                cancel();
            default:
                break;
        }
    }

    public final void onCountSelected(int count) {
        selectedCount = count;
        refreshPointViews(mCbPure.isChecked(), selectedCount);
    }

    public final void onPointSelected(int point) {
        // 0 means no count has been chosen, so no call is made.
        if (selectedCount == 0) {
            showToast("请选择个数");
            return;
        }
        boolean pure;
        // A call on point 1 is sent as pure, whatever the checkbox shows.
        if (point == 1) {
            pure = true; //选点数1时，一定是飞骰叫点
        } else {
            pure = mCbPure.isChecked();
        }
        // null leaves the reversed state as it is. When reverse is checked, the opposite of the
        // last state is sent: last false sends true.
        Boolean reverse = null;
        if (mCbReverse.isChecked()) { //只有选中翻弃后，才修改翻弃的值
            reverse = !lastReversed;
        }
        boolean jump = mCbJump.isChecked();
        // With jump checked nothing is sent here. The count, point and pure flag go to
        // pointCallback, the user is told to tap an avatar, and the dialog is cancelled; the
        // reverse value is not carried in this bean.
        if (jump) {
            RoomCmdDiceCallPointBean diceCallPointBean = new RoomCmdDiceCallPointBean();
            diceCallPointBean.setCount(selectedCount);
            diceCallPointBean.setPoint(point);
            diceCallPointBean.setPure(pure);
            showToast("请点击头像指定叫骰的人");
            if (pointCallback != null) {
                pointCallback.onValue(diceCallPointBean);
            }
            cancel();
        } else {
            // Without jump, the call goes out through RoomRemoteManager and the dialog is
            // dismissed.
            RoomRemoteManager.getInstance().callPoint(point, selectedCount, pure, reverse, null);
            dismiss();
        }
    }

    /**
     * 计算下一手的最少个数
     */
    public final int computeNextCount(boolean pure) {
        // 还没有人叫点
        if (previousCount == 0) {
            // With pure mode "1" the first call may start at the player count. Otherwise the start
            // is 3 for 2 players and players + 2 above that, so 4 players start at 6.
            boolean pureModeOne = TextUtils.equals(setting.getPureMode(), "1");
            if (pureModeOne) { // 飞骰模式为"1"时，最少为人数
                return playerCount;
            }

            // 如果是两个人，则最少3个
            if (playerCount == 2) {
                return 3;
            } else {
                return playerCount + 2;
            }
        } else { // 已有人叫点
            // this.pure is the previous call and the argument is the choice now being made; only a
            // differing pair applies the nextCountWhenPure or nextCountWhenNotPure rule.
            if (this.pure != pure) {  // 飞骰状态发生变化
                if (!this.pure) {
                    String nextCountWhenPure = setting.getNextCountWhenPure();
                    if (TextUtils.equals(nextCountWhenPure, "ping")) {   // 诈骰飞骰数量与普骰平齐
                        return previousCount;
                    } else if (TextUtils.equals(nextCountWhenPure, "sub1")) {   // 诈骰飞骰数量比普骰少1个
                        return previousCount - 1;
                    } else if (TextUtils.equals(nextCountWhenPure, "halfPlus1")) {   // 普骰个数除以2，再加1
                        // Math.round on a float rounds halves up: 7 gives round(3.5) = 4 and a
                        // minimum of 5, while 6 gives 3 + 1 = 4.
                        int c = Math.round(previousCount / 2f);
                        return c + 1;
                    }
                } else {
                    String nextCountWhenNotPure = setting.getNextCountWhenNotPure();
                    if (TextUtils.equals(nextCountWhenNotPure, "userCount")) {   // 个数加上人数
                        return previousCount + playerCount;
                    } else if (TextUtils.equals(nextCountWhenNotPure, "double")) {   // 总诈骰个数=2倍的普骰个数
                        return 2 * previousCount;
                    }

                    Logger.error("不可飞斋，按理是不会出现这个分支");
                }
            } else {    // 飞骰状态没有发生变化
                // In the same mode, a call on 6 makes the count rise by one, except for normal
                // dice in pure mode "1". A call on 1 also makes it rise by one, and any other
                // point allows the same count, so 5 on 3 gives 5.
                if (lastPoint == 6) {
                    boolean pureModeOne = TextUtils.equals(setting.getPureMode(), "1");
                    if (pure || !pureModeOne) {  // 飞骰，或飞骰模式不为"1"，个数加1
                        return previousCount + 1;
                    } else {  // 普骰且飞骰模式为"1"，不加1
                        return previousCount;
                    }
                } else {
                    if (lastPoint == 1) { // 上一手叫的是1点，个数加1
                        return previousCount + 1;
                    } else {
                        return previousCount;
                    }
                }
            }
        }
        // Reached when the mode changed but the setting matched none of the listed values; the
        // wheel range then starts at 0.
        return 0;
    }

    /**
     * 更新可以叫的个数范围
     *
     * @param min 最小可选个数
     * @param max 最大可选个数
     */
    public final void updateCountRange(int min, int max) {

        // Clamping keeps the list non-empty: min 17 with max 15 yields the single item "15".
        if (min > max) {
            min = max;
        }
        this.minCount = min;
        this.maxCount = max;

        // The list is refilled in place because the wheel adapter holds this same instance.
        countItems.clear();

        for (int i = min; i <= max; i++) {
            countItems.add(String.valueOf(i));
        }

        // 默认选中个数
        selectedCount = min;


        boolean pureModeOne = TextUtils.equals(setting.getPureMode(), "1");

        // 飞骰模式为"1"、首手且选普骰时，默认个数按普骰计算
        if (pureModeOne && mCbPure.isChecked() == false && previousCount == 0) {
            // For a first call in pure mode "1" with normal dice, the range may start at the
            // player count, but the default moves to the normal minimum: 3 for 2 players,
            // otherwise players + 2, so 4 players select 6.
            if (playerCount == 2) {
                selectedCount = 3;
            } else {
                selectedCount = playerCount + 2;
            }
        }

        // 上一手是6点且个数相同、仍为普骰时，默认个数多加1
        if (lastPoint == 6 && previousCount == min && pureModeOne && pure == mCbPure.isChecked()) {
            // With a previous call of 5 on 6 with normal dice, mode "1" and min 5, the default
            // becomes 6.
            if (pure == false) {
                selectedCount++;
            }
        }

        // The wheel position is found by string value, so it relies on selectedCount being one of
        // the listed items.
        mWheelViewCount.setCurrentItem(countItems.indexOf(String.valueOf(selectedCount)));
    }

    public final void refreshPointViews(boolean pure, int selectCount) {

        // onlyFix is true when pure mode is "0", where point 1 stays disabled.
        boolean onlyFix = TextUtils.equals(setting.getPureMode(), "0");

        int index = 0;
        for (ImageView pointView : pointViews) {
            index++;
            if (onlyFix && index == 1) { // 一直都不可飞骰状态下，不允许点1
                pointView.setEnabled(false);
            } else {
                // 还没有人叫点
                if (previousCount == 0) {
                    // For a first call with pure checked, a count equal to the player count allows
                    // only point 1, for example 4 players and count 4.
                    if (pure) { // 选择了飞骰
                        // 个数等于人数时，只能叫1
                        pointView.setEnabled(!(playerCount == selectCount && index != 1));
                    } else {    // 选择了普骰
                        // For a first call with normal dice, the count must exceed fix, which is 2
                        // for 2 players and players + 1 otherwise; 4 players need at least 6.
                        int fix = playerCount == 2 ? 2 : playerCount + 1;   // 如果是两个人，则单普骰只需要2个就够了
                        // 普骰只要大于平均个数就可以了
                        pointView.setEnabled(!(selectCount <= fix));
                    }
                } else { // 已有人叫点
                    // For later calls, a higher count or a changed mode allows any point. With the
                    // same count and mode, only higher points are allowed, plus point 1 when pure:
                    // after a call on 4, only 5 and 6 stay enabled, and 1 too if pure.
                    if (selectCount > previousCount) {   // 如果个数大于前手的个数，一定可以
                        pointView.setEnabled(true);
                        continue;
                    }
                    if (pure != this.pure) {    // 如果选择的骰子形式发生变化了
                        pointView.setEnabled(true);
                        continue;
                    }
                    if (pure) { // 选的还是飞骰，点数须大于之前的点数
                        // 1总是可以的
                        pointView.setEnabled(!(index != 1 && index <= lastPoint));
                    } else {    // 选的还是普骰，点数须大于之前的点数
                        pointView.setEnabled(!(index <= lastPoint));
                    }
                }
            }
        }
    }
}
