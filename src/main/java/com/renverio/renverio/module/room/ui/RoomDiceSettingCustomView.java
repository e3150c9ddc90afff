/*
 * Form for the custom rules of a dice game: call timer, call options, re-shake, pure mode with its
 * follow-up counts, call order, dice bonuses and the pi, fanPi, piJing chain. setSetting copies a
 * RoomDiceSetting onto the controls, and onCheckChanged keeps dependent controls consistent as
 * boxes change. The OK button either just notifies the listener in read-only mode, or builds a new
 * RoomDiceSetting from the controls, passes it to RoomRemoteManager.updateDiceSetting and then
 * notifies. setEditable has to be called before setSetting, because refreshViews reads editable
 * only at the moment it runs.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.widget.InterceptLinearLayout;

import app.callback.VoidCallback;
import app.room.socket.RoomRemoteManager;

public class RoomDiceSettingCustomView extends LinearLayout {
    /**
     * These fields are filled by ButterKnife.bind in the constructor, so none of them may be used
     * before construction ends.
     */
    @BindView(R.id.rb_call_point_cd_15)
    public RadioButton mCallPointCd15;
    @BindView(R.id.rb_call_point_cd_30)
    public RadioButton mCallPointCd30;
    @BindView(R.id.rb_call_point_cd_60)
    public RadioButton mCallPointCd60;
    @BindView(R.id.rg_call_point_cd)
    public RadioGroup mRgCallPointCd;
    @BindView(R.id.cb_can_revert_call)
    public CheckBox mCanRevertCall;
    @BindView(R.id.cb_can_assign_call)
    public CheckBox mCanAssignCall;
    @BindView(R.id.cb_can_multi_open)
    public CheckBox mCanMultiOpen;
    @BindView(R.id.rb_can_reshake_dice_yes)
    public RadioButton mCanReshakeDiceYes;
    @BindView(R.id.rb_can_reshake_dice_no)
    public RadioButton mCanReshakeDiceNo;
    @BindView(R.id.rg_can_reshake_dice)
    public RadioGroup mRgCanReshakeDice;
    @BindView(R.id.rb_pure_mode_yes)
    public RadioButton mPureModeYes;
    @BindView(R.id.rb_pure_mode_no)
    public RadioButton mPureModeNo;
    @BindView(R.id.rb_pure_mode_only)
    public RadioButton mPureModeOnly;
    @BindView(R.id.rg_pure_mode)
    public RadioGroup mRgPureMode;
    @BindView(R.id.rb_next_count_when_pure_ping)
    public RadioButton mNextCountWhenPurePing;
    @BindView(R.id.rb_next_count_when_pure_sub_1)
    public RadioButton mNextCountWhenPureSub1;
    @BindView(R.id.rb_next_count_when_pure_half_plus_1)
    public RadioButton mNextCountWhenPureHalfPlus1;
    @BindView(R.id.rg_next_count_when_pure)
    public RadioGroup mRgNextCountWhenPure;
    @BindView(R.id.rb_next_count_when_not_pure_close)
    public RadioButton mNextCountWhenNotPureClose;
    @BindView(R.id.rb_next_count_when_not_pure_user)
    public RadioButton mNextCountWhenNotPureUser;
    @BindView(R.id.rb_next_count_when_not_pure_double)
    public RadioButton mNextCountWhenNotPureDouble;
    @BindView(R.id.rg_next_count_when_not_pure)
    public RadioGroup mRgNextCountWhenNotPure;
    @BindView(R.id.rb_dice_call_order_pi)
    public RadioButton mDiceCallOrderPi;
    @BindView(R.id.rb_dice_call_order_loser)
    public RadioButton mDiceCallOrderLoser;
    @BindView(R.id.rb_dice_call_order_random)
    public RadioButton mDiceCallOrderRandom;
    @BindView(R.id.rg_dice_call_order)
    public RadioGroup mRgDiceCallOrder;
    @BindView(R.id.cb_wei_dice_plus_1)
    public CheckBox mWeiDicePlus1;
    @BindView(R.id.cb_quan_dice_plus_2)
    public CheckBox mQuanDicePlus2;
    @BindView(R.id.cb_can_pi)
    public CheckBox mCanPi;
    @BindView(R.id.cb_can_fan_pi)
    public CheckBox mCanFanPi;
    @BindView(R.id.cb_can_pi_jing)
    public CheckBox mCanPiJing;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    /**
     * Wraps the options; refreshViews turns its intercept-all mode on whenever the form is
     * read-only.
     */
    @BindView(R.id.layout_content)
    public InterceptLinearLayout mLayoutContent;

    /**
     * Last setting shown; refreshViews dereferences it, so it must be non-null before refreshViews
     * runs. onViewClicked builds a separate object and leaves this one unchanged.
     */
    public RoomDiceSetting setting;
    /**
     * False by default, which keeps the form read-only until setEditable(true) is followed by
     * setSetting or refreshViews.
     */
    public boolean editable = false;
    /**
     * Called after OK in both modes; may be null.
     */
    public VoidCallback listener;

    public RoomDiceSettingCustomView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDiceSettingCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceSettingCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_setting_custom, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Stores the setting and redraws from it at once, returning this so calls can be chained.
     */
    public RoomDiceSettingCustomView setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        refreshViews();
        return this;
    }

    public RoomDiceSettingCustomView setListener(VoidCallback listener) {
        this.listener = listener;
        return this;
    }

    public RoomDiceSettingCustomView setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * Each radio button is set by its own equality test, so a value outside the listed codes
     * leaves its whole group unchecked; pure mode uses the string codes 1, 0 and 11. A setChecked
     * call that changes a listened button also fires onCheckChanged, so its cascades run here as
     * well, in the order of these lines.
     */
    public final void refreshViews() {
        mBtnOk.setText(editable ? "确定" : "我知道了");
        mLayoutContent.setInterceptAll(!editable);

        mCallPointCd15.setChecked(setting.getCallPointCD() == 15);
        mCallPointCd30.setChecked(setting.getCallPointCD() == 30);
        mCallPointCd60.setChecked(setting.getCallPointCD() == 60);

        mCanRevertCall.setChecked(setting.getCanRevertCall());
        mCanAssignCall.setChecked(setting.getCanAssignCall());
        mCanMultiOpen.setChecked(setting.getCanMultiOpen());

        mCanReshakeDiceYes.setChecked(setting.getCanReShakeDice());
        mCanReshakeDiceNo.setChecked(!setting.getCanReShakeDice());

        mPureModeYes.setChecked(TextUtils.equals(setting.getPureMode(), "1"));
        mPureModeNo.setChecked(TextUtils.equals(setting.getPureMode(), "0"));
        mPureModeOnly.setChecked(TextUtils.equals(setting.getPureMode(), "11"));

        mNextCountWhenPurePing.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "ping"));
        mNextCountWhenPureSub1.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "sub1"));
        mNextCountWhenPureHalfPlus1.setChecked(TextUtils.equals(setting.getNextCountWhenPure(), "halfPlus1"));

        mNextCountWhenNotPureClose.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "close"));
        mNextCountWhenNotPureUser.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "userCount"));
        mNextCountWhenNotPureDouble.setChecked(TextUtils.equals(setting.getNextCountWhenNotPure(), "double"));

        mDiceCallOrderLoser.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "loser"));
        mDiceCallOrderPi.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "pi"));
        mDiceCallOrderRandom.setChecked(TextUtils.equals(setting.getDiceCallOrder(), "random"));

        mWeiDicePlus1.setChecked(setting.getWeiDicePlus1());
        mQuanDicePlus2.setChecked(setting.getQuanDicePlus2());

        mCanPi.setChecked(setting.getCanPi());
        mCanFanPi.setChecked(setting.getCanFanPi());
        mCanPiJing.setChecked(setting.getCanPiJing());

        // Only hides here: unchecked pi hides both dependents, and unchecked fanPi hides piJing.
        // The boxes become visible again only through onCheckChanged, when their parent box is
        // checked.
        if (!mCanPi.isChecked()) {
            mCanFanPi.setVisibility(INVISIBLE);
            mCanPiJing.setVisibility(INVISIBLE);
        }
        if (!mCanFanPi.isChecked()) {
            mCanPiJing.setVisibility(INVISIBLE);
        }
    }

    /**
     * Turning off pi clears and hides fanPi and piJing; turning it on reveals only fanPi, and
     * fanPi gates piJing the same way. Each branch checks isChecked because radio buttons also
     * report here when they become unchecked as a sibling is selected.
     */
    @OnCheckedChanged({R.id.cb_can_fan_pi, R.id.cb_can_pi,
            R.id.rb_next_count_when_not_pure_double, R.id.rb_next_count_when_not_pure_user,
            R.id.rb_next_count_when_pure_half_plus_1, R.id.rb_next_count_when_pure_ping, R.id.rb_next_count_when_pure_sub_1,
            R.id.rb_pure_mode_no, R.id.rb_pure_mode_only, R.id.rb_pure_mode_yes})
    public void onCheckChanged(CompoundButton button) {
        int id = button.getId();
        if (id == R.id.cb_can_fan_pi) {
            if (!button.isChecked()) {
                mCanPiJing.setChecked(false);
                mCanPiJing.setVisibility(INVISIBLE);
            }
            else {
                mCanPiJing.setVisibility(VISIBLE);
            }
        }
        else if (id == R.id.cb_can_pi) {
            if (!button.isChecked()) {
                mCanFanPi.setChecked(false);
                mCanFanPi.setVisibility(INVISIBLE);

                mCanPiJing.setChecked(false);
                mCanPiJing.setVisibility(INVISIBLE);
            }
            else {
                mCanFanPi.setVisibility(VISIBLE);
            }
        }
        else if (id == R.id.rb_next_count_when_not_pure_double ||
                id == R.id.rb_next_count_when_not_pure_user) {
            // Picking a non-pure count while no pure count is set switches pure mode on. That
            // fires the rb_pure_mode_yes branch, which then checks ping, so both count groups end
            // up filled.
            if (button.isChecked() && mRgNextCountWhenPure.getCheckedRadioButtonId() == -1) {
                mPureModeYes.setChecked(true);
            }
        }
        else if (id == R.id.rb_next_count_when_pure_half_plus_1 ||
                id == R.id.rb_next_count_when_pure_ping ||
                id == R.id.rb_next_count_when_pure_sub_1) {
            // A pure follow-up count needs pure mode on, so choosing one forces the yes button.
            if (button.isChecked() && mRgPureMode.getCheckedRadioButtonId() != R.id.rb_pure_mode_yes) {
                mPureModeYes.setChecked(true);
            }
        }
        else if (id == R.id.rb_pure_mode_no ||
                id == R.id.rb_pure_mode_only) {
            // With pure mode off or exclusive, the non-pure count is forced to close and every
            // pure count is cleared. Close is not among the listened ids, and the cleared buttons
            // report unchecked, so no further branch acts.
            if (button.isChecked()) {
                mNextCountWhenNotPureClose.setChecked(true);
                mNextCountWhenPurePing.setChecked(false);
                mNextCountWhenPureSub1.setChecked(false);
                mNextCountWhenPureHalfPlus1.setChecked(false);
                mRgNextCountWhenPure.clearCheck();
            }
        }
        else if (id == R.id.rb_pure_mode_yes) {
            // Entering pure mode with no pure count chosen defaults it to ping.
            if (button.isChecked() && mRgNextCountWhenPure.getCheckedRadioButtonId() == -1) {
                mNextCountWhenPurePing.setChecked(true);
            }
        }
    }

    /**
     * Read-only mode only notifies the listener. Otherwise a fresh setting is built from the
     * controls. For the call timer, both count groups and call order, an empty group leaves its
     * setter uncalled. Re-shake counts anything but yes as false, and pure mode counts anything
     * but no or only as 1.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        if (!editable) {
            if (listener != null) {
                listener.execute();
            }
            return;
        }
        RoomDiceSetting setting = new RoomDiceSetting();
        int id = mRgCallPointCd.getCheckedRadioButtonId();
        if (id == mCallPointCd15.getId()) {
            setting.setCallPointCD(15);
        }
        else if (id == mCallPointCd30.getId()) {
            setting.setCallPointCD(30);
        }
        else if (id == mCallPointCd60.getId()) {
            setting.setCallPointCD(60);
        }

        setting.setCanRevertCall(mCanRevertCall.isChecked());
        setting.setCanAssignCall(mCanAssignCall.isChecked());
        setting.setCanMultiOpen(mCanMultiOpen.isChecked());

        id = mRgCanReshakeDice.getCheckedRadioButtonId();
        if (id == mCanReshakeDiceYes.getId()) {
            setting.setCanReShakeDice(true);
        }
        else {
            setting.setCanReShakeDice(false);
        }

        id = mRgPureMode.getCheckedRadioButtonId();
        if (id == mPureModeOnly.getId()) {
            setting.setPureMode("11");
        }
        else if (id == mPureModeNo.getId()) {
            setting.setPureMode("0");
        }
        else {
            setting.setPureMode("1");
        }

        id = mRgNextCountWhenPure.getCheckedRadioButtonId();
        if (id == mNextCountWhenPurePing.getId()) {
            setting.setNextCountWhenPure("ping");
        }
        else if (id == mNextCountWhenPureSub1.getId()) {
            setting.setNextCountWhenPure("sub1");
        }
        else if (id == mNextCountWhenPureHalfPlus1.getId()) {
            setting.setNextCountWhenPure("halfPlus1");
        }

        id = mRgNextCountWhenNotPure.getCheckedRadioButtonId();
        if (id == mNextCountWhenNotPureClose.getId()) {
            setting.setNextCountWhenNotPure("close");
        }
        else if (id == mNextCountWhenNotPureUser.getId()) {
            setting.setNextCountWhenNotPure("userCount");
        }
        else if (id == mNextCountWhenNotPureDouble.getId()) {
            setting.setNextCountWhenNotPure("double");
        }

        id = mRgDiceCallOrder.getCheckedRadioButtonId();
        if (id == mDiceCallOrderPi.getId()) {
            setting.setDiceCallOrder("pi");
        }
        else if (id == mDiceCallOrderLoser.getId()) {
            setting.setDiceCallOrder("loser");
        }
        else if (id == mDiceCallOrderRandom.getId()) {
            setting.setDiceCallOrder("random");
        }

        setting.setWeiDicePlus1(mWeiDicePlus1.isChecked());
        setting.setQuanDicePlus2(mQuanDicePlus2.isChecked());

        setting.setCanPi(mCanPi.isChecked());
        setting.setCanFanPi(mCanFanPi.isChecked());
        setting.setCanPiJing(mCanPiJing.isChecked());

        // Only the editable path hands the new setting to RoomRemoteManager; the listener runs
        // after that call returns.
        RoomRemoteManager.getInstance().updateDiceSetting(setting);
        if (listener != null) {
            listener.execute();
        }
    }
}
