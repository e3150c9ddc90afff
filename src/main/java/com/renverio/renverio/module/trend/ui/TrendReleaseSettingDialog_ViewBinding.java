/*
 * Binds the settings dialog's views: the constructor looks up each required view by id under
 * source, casts it to its field type and stores it in the dialog's public fields. The dialog's
 * methods can use those fields only after this runs. Three views also get click listeners built
 * from this binding and the dialog, and are kept in viewGift, viewClose and viewSubmit so unbind
 * can detach them. unbind nulls every field it set and may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.trend.callback.ReleaseSettingCheckListener;
import app.trend.callback.ReleaseSettingClickListener;
import app.trend.callback.ReleaseSettingTapListener;

public class TrendReleaseSettingDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-unbound flag.
   */
  public TrendReleaseSettingDialog target;

  /**
   * Held only so unbind can remove the listeners; the dialog has no field for the close and submit
   * views.
   */
  public View viewGift;

  public View viewClose;

  public View viewSubmit;

  public TrendReleaseSettingDialog_ViewBinding(final TrendReleaseSettingDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted text names the field in the error.
    target.mRbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'mRbSquare'", RadioButton.class);
    target.mRbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'mRbFriend'", RadioButton.class);
    target.mRgVisibility = Utils.findRequiredViewAsType(source, R.id.rg_visibility, "field 'mRgVisibility'", RadioGroup.class);
    target.mRbGiftOff = Utils.findRequiredViewAsType(source, R.id.rb_gift_off, "field 'mRbGiftOff'", RadioButton.class);
    target.mRbGiftOn = Utils.findRequiredViewAsType(source, R.id.rb_gift_on, "field 'mRbGiftOn'", RadioButton.class);
    target.mRgGift = Utils.findRequiredViewAsType(source, R.id.rg_gift, "field 'mRgGift'", RadioGroup.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    target.mIvCoinIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'mIvCoinIcon'", ImageView.class);
    target.mTvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'mTvCoinValue'", TextView.class);
    target.mLayoutCoin = Utils.findRequiredViewAsType(source, R.id.layout_coin, "field 'mLayoutCoin'", LinearLayout.class);
    // iv_gift is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onViewClicked'");
    target.mIvGift = Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new ReleaseSettingClickListener(this, target));
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    target.mIvGiftCoin = Utils.findRequiredViewAsType(source, R.id.iv_gift_coin, "field 'mIvGiftCoin'", ImageView.class);
    target.mTvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tv_gift_coin, "field 'mTvGiftCoin'", TextView.class);
    target.mLayoutGiftCoin = Utils.findRequiredViewAsType(source, R.id.layout_gift_coin, "field 'mLayoutGiftCoin'", LinearLayout.class);
    target.mEtGiftCount = Utils.findRequiredViewAsType(source, R.id.et_gift_count, "field 'mEtGiftCount'", EditText.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
    target.mRbCommandAuto = Utils.findRequiredViewAsType(source, R.id.rb_command_auto, "field 'mRbCommandAuto'", RadioButton.class);
    target.mRbCommandManual = Utils.findRequiredViewAsType(source, R.id.rb_command_manual, "field 'mRbCommandManual'", RadioButton.class);
    target.mEtCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'mEtCommand'", EditText.class);
    // The close and submit views get only listeners and no dialog field, hence the plain
    // findRequiredView.
    view = Utils.findRequiredView(source, R.id.id_trend_release_setting_dialog, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new ReleaseSettingTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.id_room_sing_setting_dialog, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new ReleaseSettingCheckListener(this, target));
  }

  @Override
  public void unbind() {
    TrendReleaseSettingDialog target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the binding as done.
    this.target = null;

    target.mRbSquare = null;
    target.mRbFriend = null;
    target.mRgVisibility = null;
    target.mRbGiftOff = null;
    target.mRbGiftOn = null;
    target.mRgGift = null;
    target.mTvMyCoin = null;
    target.mIvCoinIcon = null;
    target.mTvCoinValue = null;
    target.mLayoutCoin = null;
    target.mIvGift = null;
    target.mTvGiftCount = null;
    target.mIvGiftCoin = null;
    target.mTvGiftCoin = null;
    target.mLayoutGiftCoin = null;
    target.mEtGiftCount = null;
    target.mLayoutGift = null;
    target.mRbCommandAuto = null;
    target.mRbCommandManual = null;
    target.mEtCommand = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that refer to this binding and the dialog.
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
