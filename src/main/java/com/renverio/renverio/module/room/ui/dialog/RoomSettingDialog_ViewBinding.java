/*
 * Connects RoomSettingDialog to its layout: the constructor looks up each view by id, stores it in
 * the dialog's public fields and attaches listeners to the OK and cancel buttons, the three bed
 * radios, the three auction checkboxes and the auto-mic switch. It also loads two string arrays
 * and a string from the resources of the source view's context into the dialog. Each view that
 * gets a listener is also kept in a field here so unbind can detach it later. unbind clears the
 * dialog's view fields and detaches every listener, and it may run only once per binding.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.RoomSettingDialogClickListener1;
import app.room.dialog.listener.RoomSettingDialogBedCheckedListener1;
import app.room.dialog.listener.RoomSettingDialogBedCheckedListener2;
import app.room.dialog.listener.RoomSettingDialogBedCheckedListener3;
import app.room.dialog.listener.RoomSettingDialogAuctionCheckedListener1;
import app.room.dialog.listener.RoomSettingDialogAuctionCheckedListener2;
import app.room.dialog.listener.AuctionCountDownSwitchListener;
import app.room.dialog.listener.SettingCheckedListener;
import app.room.dialog.listener.SettingClickListener;

public class RoomSettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public RoomSettingDialog target;

  /**
   * These fields keep the views that carry listeners, so unbind can detach them without looking
   * them up again.
   */
  public View viewBtnOk;

  public View viewRbBedNo;

  public View viewRbBed;

  public View viewRbBedCp;

  public View viewCbAuctionNow;

  public View viewCbAuction10;

  public View viewCbAuction60;

  public View viewSwitchAutoMic;

  public View viewBtnCancel;

  /**
   * source is the root view that holds every id used below. The quoted description names the
   * field, and the method where there is one, for the error message if a required view is absent
   * or of the wrong type.
   */
  public RoomSettingDialog_ViewBinding(RoomSettingDialog target, View source) {
    this.target = target;

    View view;
    target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
    target.mRgMic = Utils.findRequiredViewAsType(source, R.id.rg_mic, "field 'mRgMic'", RadioGroup.class);
    // Looked up and cast in two steps, because the same view is both stored in the dialog and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    // The click listener is given both this binding and the dialog; the description names
    // onViewClicked as its method.
    view.setOnClickListener(new RoomSettingDialogClickListener1(this, target));
    target.mLayoutSeatSetting = Utils.findRequiredViewAsType(source, R.id.layout_seat_setting, "field 'mLayoutSeatSetting'", LinearLayout.class);
    target.mLayoutSeat = Utils.findRequiredViewAsType(source, R.id.layout_seat, "field 'mLayoutSeat'", LinearLayout.class);
    target.mRbMicFour = Utils.findRequiredViewAsType(source, R.id.rb_mic_four, "field 'mRbMicFour'", RadioButton.class);
    target.mRbMicEight = Utils.findRequiredViewAsType(source, R.id.rb_mic_eight, "field 'mRbMicEight'", RadioButton.class);
    // Each bed radio gets its own listener instance; the descriptions name onBedChange for all
    // three.
    view = Utils.findRequiredView(source, R.id.rb_bed_no, "field 'mRbBedNo' and method 'onBedChange'");
    target.mRbBedNo = Utils.castView(view, R.id.rb_bed_no, "field 'mRbBedNo'", RadioButton.class);
    viewRbBedNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoomSettingDialogBedCheckedListener1(this, target));
    view = Utils.findRequiredView(source, R.id.rb_bed, "field 'mRbBed' and method 'onBedChange'");
    target.mRbBed = Utils.castView(view, R.id.rb_bed, "field 'mRbBed'", RadioButton.class);
    viewRbBed = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoomSettingDialogBedCheckedListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rb_bed_cp, "field 'mRbBedCp' and method 'onBedChange'");
    target.mRbBedCp = Utils.castView(view, R.id.rb_bed_cp, "field 'mRbBedCp'", RadioButton.class);
    viewRbBedCp = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoomSettingDialogBedCheckedListener3(this, target));
    target.mRgBed = Utils.findRequiredViewAsType(source, R.id.rg_bed, "field 'mRgBed'", RadioGroup.class);
    target.mEtMiaiHeartValue = Utils.findRequiredViewAsType(source, R.id.et_miai_heart_value, "field 'mEtMiaiHeartValue'", EditText.class);
    target.mLayoutMiaiSetting = Utils.findRequiredViewAsType(source, R.id.layout_miai_setting, "field 'mLayoutMiaiSetting'", LinearLayout.class);
    target.mEtIyatoHeartValue = Utils.findRequiredViewAsType(source, R.id.et_iyato_heart_value, "field 'mEtIyatoHeartValue'", EditText.class);
    target.mRbIyatoMan = Utils.findRequiredViewAsType(source, R.id.rb_iyato_man, "field 'mRbIyatoMan'", RadioButton.class);
    target.mRbIyatoWoman = Utils.findRequiredViewAsType(source, R.id.rb_iyato_woman, "field 'mRbIyatoWoman'", RadioButton.class);
    target.mRgIyatoSex = Utils.findRequiredViewAsType(source, R.id.rg_iyato_sex, "field 'mRgIyatoSex'", RadioGroup.class);
    target.mLayoutIyatoSetting = Utils.findRequiredViewAsType(source, R.id.layout_iyato_setting, "field 'mLayoutIyatoSetting'", LinearLayout.class);
    target.mLayoutAuctionSetting = Utils.findRequiredViewAsType(source, R.id.layout_auction_setting, "field 'mLayoutAuctionSetting'", LinearLayout.class);
    target.mLayoutSingSetting = Utils.findRequiredViewAsType(source, R.id.layout_sing_setting, "field 'mLayoutSingSetting'", LinearLayout.class);
    target.mRbSingType1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_1, "field 'mRbSingType1'", RadioButton.class);
    target.mRbSingType2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_2, "field 'mRbSingType2'", RadioButton.class);
    target.mRbSingUserCount1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_1, "field 'mRbSingUserCount1'", RadioButton.class);
    target.mRbSingUserCount2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_2, "field 'mRbSingUserCount2'", RadioButton.class);
    target.mRbSingVoteDisable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_disable, "field 'mRbSingVoteDisable'", RadioButton.class);
    target.mRbSingVoteEnable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_enable, "field 'mRbSingVoteEnable'", RadioButton.class);
    // The descriptions name onAuctionCountDownAutoChange for all three auction checkboxes,
    // although the third uses a differently named listener class.
    view = Utils.findRequiredView(source, R.id.cb_auction_now, "field 'mCbAuctionNow' and method 'onAuctionCountDownAutoChange'");
    target.mCbAuctionNow = Utils.castView(view, R.id.cb_auction_now, "field 'mCbAuctionNow'", CheckBox.class);
    viewCbAuctionNow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoomSettingDialogAuctionCheckedListener1(this, target));
    view = Utils.findRequiredView(source, R.id.cb_auction_10, "field 'mCbAuction10' and method 'onAuctionCountDownAutoChange'");
    target.mCbAuction10 = Utils.castView(view, R.id.cb_auction_10, "field 'mCbAuction10'", CheckBox.class);
    viewCbAuction10 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RoomSettingDialogAuctionCheckedListener2(this, target));
    view = Utils.findRequiredView(source, R.id.cb_auction_60, "field 'mCbAuction60' and method 'onAuctionCountDownAutoChange'");
    target.mCbAuction60 = Utils.castView(view, R.id.cb_auction_60, "field 'mCbAuction60'", CheckBox.class);
    viewCbAuction60 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new AuctionCountDownSwitchListener(this, target));
    target.mRgSingType = Utils.findRequiredViewAsType(source, R.id.rg_sing_type, "field 'mRgSingType'", RadioGroup.class);
    target.mRgSingUserCount = Utils.findRequiredViewAsType(source, R.id.rg_sing_user_count, "field 'mRgSingUserCount'", RadioGroup.class);
    target.mRgSingVote = Utils.findRequiredViewAsType(source, R.id.rg_sing_vote, "field 'mRgSingVote'", RadioGroup.class);
    // The description names onCheckedChange, the method that keeps the dialog's autoTakeSeat in
    // step with this switch.
    view = Utils.findRequiredView(source, R.id.switch_auto_mic, "field 'mSwitchAutoMic' and method 'onCheckedChange'");
    target.mSwitchAutoMic = Utils.castView(view, R.id.switch_auto_mic, "field 'mSwitchAutoMic'", Switch.class);
    viewSwitchAutoMic = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingCheckedListener(this, target));
    // The cancel button has no dialog field, so this binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    // Resources come from the source view's context; these three values stay set on the dialog
    // after unbind.
    Resources res = source.getContext().getResources();
    target.mTabs = res.getStringArray(R.array.room_tab);
    target.mRoomType = res.getStringArray(R.array.room_type);
    target.mTextRoomId = res.getString(R.string.text_room_id);
  }

  /**
   * Must run once per binding; after it, the dialog's view fields are null, and onDialogShown and
   * submit read those fields.
   */
  @Override
  public void unbind() {
    RoomSettingDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared from this point.
    this.target = null;

    target.mEtRoomTitle = null;
    target.mRgMic = null;
    target.mBtnOk = null;
    target.mLayoutSeatSetting = null;
    target.mLayoutSeat = null;
    target.mRbMicFour = null;
    target.mRbMicEight = null;
    target.mRbBedNo = null;
    target.mRbBed = null;
    target.mRbBedCp = null;
    target.mRgBed = null;
    target.mEtMiaiHeartValue = null;
    target.mLayoutMiaiSetting = null;
    target.mEtIyatoHeartValue = null;
    target.mRbIyatoMan = null;
    target.mRbIyatoWoman = null;
    target.mRgIyatoSex = null;
    target.mLayoutIyatoSetting = null;
    target.mLayoutAuctionSetting = null;
    target.mLayoutSingSetting = null;
    target.mRbSingType1 = null;
    target.mRbSingType2 = null;
    target.mRbSingUserCount1 = null;
    target.mRbSingUserCount2 = null;
    target.mRbSingVoteDisable = null;
    target.mRbSingVoteEnable = null;
    target.mCbAuctionNow = null;
    target.mCbAuction10 = null;
    target.mCbAuction60 = null;
    target.mRgSingType = null;
    target.mRgSingUserCount = null;
    target.mRgSingVote = null;
    target.mSwitchAutoMic = null;

    // Each stored view has its listener removed and the reference dropped, so the views no longer
    // call into this binding or the dialog.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    ((CompoundButton) viewRbBedNo).setOnCheckedChangeListener(null);
    viewRbBedNo = null;
    ((CompoundButton) viewRbBed).setOnCheckedChangeListener(null);
    viewRbBed = null;
    ((CompoundButton) viewRbBedCp).setOnCheckedChangeListener(null);
    viewRbBedCp = null;
    ((CompoundButton) viewCbAuctionNow).setOnCheckedChangeListener(null);
    viewCbAuctionNow = null;
    ((CompoundButton) viewCbAuction10).setOnCheckedChangeListener(null);
    viewCbAuction10 = null;
    ((CompoundButton) viewCbAuction60).setOnCheckedChangeListener(null);
    viewCbAuction60 = null;
    ((CompoundButton) viewSwitchAutoMic).setOnCheckedChangeListener(null);
    viewSwitchAutoMic = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
