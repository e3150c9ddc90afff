/*
 * Connects RoomDiceSettingCustomView to its inflated layout. The constructor looks up each
 * required child of source by id, casts it and stores it in a field of target. It also attaches a
 * listener object to twelve of those children: eleven compound buttons get checked-change
 * listeners and the OK button gets a click listener, each built with this binding and the target.
 * The views that carry listeners are also kept in this binding's own fields. That lets unbind()
 * detach the listeners after it has nulled the target's fields, and unbind() may be called only
 * once.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.InterceptLinearLayout;

import butterknife.internal.Utils;

import app.room.listener.DiceSettingCheckListenerOne;
import app.room.listener.DiceSettingCheckListenerTwo;
import app.room.listener.DiceSettingCustomViewClickListener;
import app.room.listener.DiceSettingCheckListenerThree;
import app.room.listener.DiceSettingCheckListenerFour;
import app.core.main.module.room.listener.PureModeOnlyCheckListener;
import app.core.main.module.room.listener.NextCountWhenPurePingListener;
import app.core.main.module.room.listener.NextCountWhenPureSub1Listener;
import app.core.main.module.room.listener.NextCountWhenPureHalfPlus1Listener;
import app.core.main.module.room.listener.NextCountWhenNotPureCloseListener;
import app.core.main.module.room.listener.NextCountWhenNotPureUserListener;
import app.core.main.module.room.listener.NextCountWhenNotPureDoubleListener;

/**
 * 房间 骰子 自定义 设置
 */
public class RoomDiceSettingCustomView_ViewBinding implements Unbinder {
    /**
     * The view whose fields this binding fills. The constructor sets it and unbind() nulls it;
     * unbind() uses that null to detect a second call.
     */
    public RoomDiceSettingCustomView target;

    /**
     * Kept apart from target.mPureModeYes so unbind() can still clear this button's listener after
     * the target's fields are nulled. The other view fields below follow the same pattern.
     */
    public View viewPureModeYes;

    public View viewPureModeNo;

    public View viewPureModeOnly;

    public View viewNextCountWhenPurePing;

    public View viewNextCountWhenPureSub1;

    public View viewNextCountWhenPureHalfPlus1;

    public View viewNextCountWhenNotPureClose;

    public View viewNextCountWhenNotPureUser;

    public View viewNextCountWhenNotPureDouble;

    public View viewCanPi;

    public View viewCanFanPi;

    /**
     * The only kept view that gets a click listener rather than a checked-change listener, so
     * unbind() clears it with setOnClickListener(null).
     */
    public View viewBtnOk;

    /**
     * source must contain every id looked up below. findRequiredView and findRequiredViewAsType
     * throw an IllegalStateException whose message includes the quoted description when an id is
     * missing, so a layout lacking any of these views fails here rather than later through a null
     * field.
     */
    public RoomDiceSettingCustomView_ViewBinding(RoomDiceSettingCustomView target, View source) {
        this.target = target;
        View view;

        // Plain lookups: these views get a field but no listener, so the binding keeps no
        // reference of its own and unbind() only nulls the target field.
        target.mCallPointCd15 = Utils.findRequiredViewAsType(source, R.id.rb_dice_time_interval_15, "field 'mCallPointCd15'", RadioButton.class);
        target.mCallPointCd30 = Utils.findRequiredViewAsType(source, R.id.rb_dice_time_interval_30, "field 'mCallPointCd30'", RadioButton.class);
        target.mCallPointCd60 = Utils.findRequiredViewAsType(source, R.id.rb_dice_time_interval_60, "field 'mCallPointCd60'", RadioButton.class);
        target.mCanRevertCall = Utils.findRequiredViewAsType(source, R.id.cb_can_revert_call, "field 'mCanRevertCall'", CheckBox.class);
        target.mCanAssignCall = Utils.findRequiredViewAsType(source, R.id.cb_can_assign_call, "field 'mCanAssignCall'", CheckBox.class);
        target.mCanMultiOpen = Utils.findRequiredViewAsType(source, R.id.cb_can_multi_open, "field 'mCanMultiOpen'", CheckBox.class);
        target.mCanReshakeDiceYes = Utils.findRequiredViewAsType(source, R.id.cb_dice_can_reshake_yes, "field 'mCanReshakeDiceYes'", RadioButton.class);
        target.mCanReshakeDiceNo = Utils.findRequiredViewAsType(source, R.id.cb_dice_can_reshake_no, "field 'mCanReshakeDiceNo'", RadioButton.class);
        // The description names 'onCheckChanged', but it only feeds the error text. What runs on a
        // change is decided by the listener object attached after the cast.
        view = Utils.findRequiredView(source, R.id.rb_dice_cal_point_pure_mode_yes, "field 'mPureModeYes' and method 'onCheckChanged'");
        // castView checks the class of the same view object that is then stored in
        // viewPureModeYes. A view of another class throws here, which is why the later cast to
        // CompoundButton cannot fail.
        target.mPureModeYes = Utils.castView(view, R.id.rb_dice_cal_point_pure_mode_yes, "field 'mPureModeYes'", RadioButton.class);
        viewPureModeYes = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceSettingCheckListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_cal_point_pure_mode_no, "field 'mPureModeNo' and method 'onCheckChanged'");
        target.mPureModeNo = Utils.castView(view, R.id.rb_dice_cal_point_pure_mode_no, "field 'mPureModeNo'", RadioButton.class);
        viewPureModeNo = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceSettingCheckListenerFour(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_cal_point_pure_mode_only, "field 'mPureModeOnly' and method 'onCheckChanged'");
        target.mPureModeOnly = Utils.castView(view, R.id.rb_dice_cal_point_pure_mode_only, "field 'mPureModeOnly'", RadioButton.class);
        viewPureModeOnly = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new PureModeOnlyCheckListener(this, target));
        // Each of the three next-count-when-pure buttons and each of the three
        // next-count-when-not-pure buttons gets its own listener class, all built with this
        // binding and the target.
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_pure_ping, "field 'mNextCountWhenPurePing' and method 'onCheckChanged'");
        target.mNextCountWhenPurePing = Utils.castView(view, R.id.rb_dice_next_count_when_pure_ping, "field 'mNextCountWhenPurePing'", RadioButton.class);
        viewNextCountWhenPurePing = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenPurePingListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_pure_sub_1, "field 'mNextCountWhenPureSub1' and method 'onCheckChanged'");
        target.mNextCountWhenPureSub1 = Utils.castView(view, R.id.rb_dice_next_count_when_pure_sub_1, "field 'mNextCountWhenPureSub1'", RadioButton.class);
        viewNextCountWhenPureSub1 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenPureSub1Listener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_pure_half_plus_1, "field 'mNextCountWhenPureHalfPlus1' and method 'onCheckChanged'");
        target.mNextCountWhenPureHalfPlus1 = Utils.castView(view, R.id.rb_dice_next_count_when_pure_half_plus_1, "field 'mNextCountWhenPureHalfPlus1'", RadioButton.class);
        viewNextCountWhenPureHalfPlus1 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenPureHalfPlus1Listener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_not_pure_close, "field 'mNextCountWhenNotPureClose' and method 'onCheckChanged'");
        target.mNextCountWhenNotPureClose = Utils.castView(view, R.id.rb_dice_next_count_when_not_pure_close, "field 'mNextCountWhenNotPureClose'", RadioButton.class);
        viewNextCountWhenNotPureClose = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenNotPureCloseListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_not_pure_user, "field 'mNextCountWhenNotPureUser' and method 'onCheckChanged'");
        target.mNextCountWhenNotPureUser = Utils.castView(view, R.id.rb_dice_next_count_when_not_pure_user, "field 'mNextCountWhenNotPureUser'", RadioButton.class);
        viewNextCountWhenNotPureUser = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenNotPureUserListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_dice_next_count_when_not_pure_double, "field 'mNextCountWhenNotPureDouble' and method 'onCheckChanged'");
        target.mNextCountWhenNotPureDouble = Utils.castView(view, R.id.rb_dice_next_count_when_not_pure_double, "field 'mNextCountWhenNotPureDouble'", RadioButton.class);
        viewNextCountWhenNotPureDouble = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new NextCountWhenNotPureDoubleListener(this, target));
        // mCanPi and mCanFanPi are CheckBoxes rather than RadioButtons, yet they are wired the
        // same way through CompoundButton's checked-change listener.
        view = Utils.findRequiredView(source, R.id.cb_can_pi, "field 'mCanPi' and method 'onCheckChanged'");
        target.mCanPi = Utils.castView(view, R.id.cb_can_pi, "field 'mCanPi'", CheckBox.class);
        viewCanPi = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceSettingCheckListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.cb_can_fan_pi, "field 'mCanFanPi' and method 'onCheckChanged'");
        target.mCanFanPi = Utils.castView(view, R.id.cb_can_fan_pi, "field 'mCanFanPi'", CheckBox.class);
        viewCanFanPi = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new DiceSettingCheckListenerTwo(this, target));
        // mCanPiJing gets no listener, unlike the two CheckBoxes above, so it has no binding
        // field.
        target.mCanPiJing = Utils.findRequiredViewAsType(source, R.id.cb_can_pi_jing, "field 'mCanPiJing'", CheckBox.class);
        target.mDiceCallOrderPi = Utils.findRequiredViewAsType(source, R.id.rb_dice_call_order_pi, "field 'mDiceCallOrderPi'", RadioButton.class);
        target.mDiceCallOrderLoser = Utils.findRequiredViewAsType(source, R.id.rb_dice_call_order_loser, "field 'mDiceCallOrderLoser'", RadioButton.class);
        target.mDiceCallOrderRandom = Utils.findRequiredViewAsType(source, R.id.rb_dice_call_order_random, "field 'mDiceCallOrderRandom'", RadioButton.class);
        target.mWeiDicePlus1 = Utils.findRequiredViewAsType(source, R.id.sb_wei_dice_plus_1, "field 'mWeiDicePlus1'", CheckBox.class);
        target.mQuanDicePlus2 = Utils.findRequiredViewAsType(source, R.id.sb_quan_dice_plus_2, "field 'mQuanDicePlus2'", CheckBox.class);
        // The RadioGroup containers are looked up after their child buttons. The order does not
        // matter, because each lookup searches source on its own.
        target.mRgCallPointCd = Utils.findRequiredViewAsType(source, R.id.rg_dice_time_interval, "field 'mRgCallPointCd'", RadioGroup.class);
        target.mRgCanReshakeDice = Utils.findRequiredViewAsType(source, R.id.rg_dice_can_reshake, "field 'mRgCanReshakeDice'", RadioGroup.class);
        target.mRgPureMode = Utils.findRequiredViewAsType(source, R.id.rg_pure_mode, "field 'mRgPureMode'", RadioGroup.class);
        target.mRgNextCountWhenPure = Utils.findRequiredViewAsType(source, R.id.rg_dice_next_inc_count_when_pure, "field 'mRgNextCountWhenPure'", RadioGroup.class);
        target.mRgNextCountWhenNotPure = Utils.findRequiredViewAsType(source, R.id.rg_dice_next_inc_count_when_not_pure, "field 'mRgNextCountWhenNotPure'", RadioGroup.class);
        target.mRgDiceCallOrder = Utils.findRequiredViewAsType(source, R.id.rg_dice_call_order, "field 'mRgDiceCallOrder'", RadioGroup.class);
        // The description names 'onViewClicked', but as above it only feeds the error text.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        // Uses setOnClickListener rather than a checked-change listener. castView above still
        // requires the view to be a Button.
        view.setOnClickListener(new DiceSettingCustomViewClickListener(this, target));
        // Looked up with a project widget type, so the cast fails if the layout declares
        // fl_content as any other class.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mLayoutContent'", InterceptLinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is cleared, so the rest of the method still
        // has it. A second call finds null and throws, so callers must unbind only once.
        RoomDiceSettingCustomView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the target, including the RadioGroups and the
        // views without listeners, so the target no longer holds the layout's views.
        target.mCallPointCd15 = null;
        target.mCallPointCd30 = null;
        target.mCallPointCd60 = null;
        target.mCanRevertCall = null;
        target.mCanAssignCall = null;
        target.mCanMultiOpen = null;
        target.mCanReshakeDiceYes = null;
        target.mCanReshakeDiceNo = null;
        target.mPureModeYes = null;
        target.mPureModeNo = null;
        target.mPureModeOnly = null;
        target.mNextCountWhenPurePing = null;
        target.mNextCountWhenPureSub1 = null;
        target.mNextCountWhenPureHalfPlus1 = null;
        target.mNextCountWhenNotPureClose = null;
        target.mNextCountWhenNotPureUser = null;
        target.mNextCountWhenNotPureDouble = null;
        target.mCanPi = null;
        target.mCanFanPi = null;
        target.mCanPiJing = null;
        target.mDiceCallOrderPi = null;
        target.mDiceCallOrderLoser = null;
        target.mDiceCallOrderRandom = null;
        target.mWeiDicePlus1 = null;
        target.mQuanDicePlus2 = null;
        target.mRgCallPointCd = null;
        target.mRgCanReshakeDice = null;
        target.mRgPureMode = null;
        target.mRgNextCountWhenPure = null;
        target.mRgNextCountWhenNotPure = null;
        target.mRgDiceCallOrder = null;
        target.mBtnOk = null;
        // After this line the target's fields are gone. The listener removal that follows
        // therefore works through this binding's own view fields: each one is cast back to
        // CompoundButton, given a null listener and then dropped.
        target.mLayoutContent = null;

        ((CompoundButton) viewPureModeYes).setOnCheckedChangeListener(null);
        viewPureModeYes = null;
        ((CompoundButton) viewPureModeNo).setOnCheckedChangeListener(null);
        viewPureModeNo = null;
        ((CompoundButton) viewPureModeOnly).setOnCheckedChangeListener(null);
        viewPureModeOnly = null;
        ((CompoundButton) viewNextCountWhenPurePing).setOnCheckedChangeListener(null);
        viewNextCountWhenPurePing = null;
        ((CompoundButton) viewNextCountWhenPureSub1).setOnCheckedChangeListener(null);
        viewNextCountWhenPureSub1 = null;
        ((CompoundButton) viewNextCountWhenPureHalfPlus1).setOnCheckedChangeListener(null);
        viewNextCountWhenPureHalfPlus1 = null;
        ((CompoundButton) viewNextCountWhenNotPureClose).setOnCheckedChangeListener(null);
        viewNextCountWhenNotPureClose = null;
        ((CompoundButton) viewNextCountWhenNotPureUser).setOnCheckedChangeListener(null);
        viewNextCountWhenNotPureUser = null;
        ((CompoundButton) viewNextCountWhenNotPureDouble).setOnCheckedChangeListener(null);
        viewNextCountWhenNotPureDouble = null;
        ((CompoundButton) viewCanPi).setOnCheckedChangeListener(null);
        viewCanPi = null;
        ((CompoundButton) viewCanFanPi).setOnCheckedChangeListener(null);
        viewCanFanPi = null;
        // The OK button was given a click listener, so it is detached with
        // setOnClickListener(null) rather than with a checked-change reset.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
