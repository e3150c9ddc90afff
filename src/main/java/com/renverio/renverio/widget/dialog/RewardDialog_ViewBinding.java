package com.renverio.renverio.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.dialog.listener.RewardDialogClickListener;
import app.dialog.listener.RewardDialogAltClickListener;
import app.dialog.listener.RewardDialogSecondaryClickListener;
import app.dialog.listener.RewardDialogTertiaryClickListener;

/**
 * Binds the gift grid, the balance and the count field, and sends taps on the recharge, send,
 * minus and plus views to onViewClicked.
 */
public class RewardDialog_ViewBinding implements Unbinder {
  public RewardDialog target;

  public View viewRecharge;

  public View viewSend;

  public View viewSubtract;

  public View viewAdd;

  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, 2131298561, "field 'mRvItems'", RecyclerView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, 2131299333, "field 'mTvMyCoin'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, 2131299062, "field 'mTvCount'", EditText.class);
    View view;
    // The four tap views have no dialog field. They are kept only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, 2131299466, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new RewardDialogClickListener(this, target));
    view = Utils.findRequiredView(source, 2131299484, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new RewardDialogAltClickListener(this, target));
    view = Utils.findRequiredView(source, 2131299082, "method 'onViewClicked'");
    viewSubtract = view;
    view.setOnClickListener(new RewardDialogSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, 2131299070, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new RewardDialogTertiaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mTvMyCoin = null;
    target.mTvCount = null;

    // Clearing the listeners stops taps after unbinding from reaching the dialog.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewSubtract.setOnClickListener(null);
    viewSubtract = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
