/*
 * Binds the lottery dialog's two radio groups and their five buttons to its fields, and attaches
 * one click listener to the OK button. Required lookups throw when an id is missing or of the
 * wrong type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.dialog.listener.LotteryClickHandler;

public class RoomLotteryDialog_ViewBinding implements Unbinder {
  public RoomLotteryDialog target;

  public View viewBtnOk;

  public RoomLotteryDialog_ViewBinding(final RoomLotteryDialog target, View source) {
    this.target = target;

    View view;
    target.mRbRangeSeat = Utils.findRequiredViewAsType(source, R.id.rb_range_seat, "field 'mRbRangeSeat'", RadioButton.class);
    target.mRbRangeAll = Utils.findRequiredViewAsType(source, R.id.rb_range_all, "field 'mRbRangeAll'", RadioButton.class);
    target.mRgRange = Utils.findRequiredViewAsType(source, R.id.rg_range, "field 'mRgRange'", RadioGroup.class);
    target.mRbCount1 = Utils.findRequiredViewAsType(source, R.id.rb_count_1, "field 'mRbCount1'", RadioButton.class);
    target.mRbCount2 = Utils.findRequiredViewAsType(source, R.id.rb_count_2, "field 'mRbCount2'", RadioButton.class);
    target.mRbCount3 = Utils.findRequiredViewAsType(source, R.id.rb_count_3, "field 'mRbCount3'", RadioButton.class);
    target.mRgCount = Utils.findRequiredViewAsType(source, R.id.rg_count, "field 'mRgCount'", RadioGroup.class);
    // The OK button has no field in the dialog. It is looked up only to attach the listener, and
    // is kept in viewBtnOk for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new LotteryClickHandler(this, target));
  }

  @Override
  public void unbind() {
    RoomLotteryDialog target = this.target;
    // target is nulled before anything else, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbRangeSeat = null;
    target.mRbRangeAll = null;
    target.mRgRange = null;
    target.mRbCount1 = null;
    target.mRbCount2 = null;
    target.mRbCount3 = null;
    target.mRgCount = null;

    // Removing the listener releases the view's reference to the handler that holds this binding
    // and the dialog.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
