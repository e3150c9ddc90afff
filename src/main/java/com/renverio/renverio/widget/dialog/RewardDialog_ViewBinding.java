/*
 * Binds RewardDialog's gift grid, balance text and count field, and attaches a separate click
 * listener to the recharge, send, minus and plus controls. It keeps each control so unbind can
 * detach it. unbind nulls the dialog's fields and the listeners, and throws if it is called twice.
 */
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
import com.renverio.renverio.R;

public class RewardDialog_ViewBinding implements Unbinder {
  public RewardDialog target;

  /**
   * Controls held only so unbind can remove their listeners.
   */
  public View viewRecharge;

  public View viewSend;

  public View viewSubtract;

  public View viewAdd;

  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    // initViews sets the layout manager and adapter on mRvItems, so this lookup must come first.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
    target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
    // The count is an EditText, so RewardDialog can both type-check it and attach its watcher.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new RewardDialogClickListener(this, target));
    // Each control gets its own listener instance, built from this binding and the dialog.
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new RewardDialogAltClickListener(this, target));
    // The minus control, matching the decrement branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.id_reward_dialog_2, "method 'onViewClicked'");
    viewSubtract = view;
    view.setOnClickListener(new RewardDialogSecondaryClickListener(this, target));
    // The plus control, matching the increment branch capped at 10000.
    view = Utils.findRequiredView(source, R.id.id_reward_dialog, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new RewardDialogTertiaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any second unbind into the exception above.
    this.target = null;

    target.mRvItems = null;
    target.mTvMyCoin = null;
    target.mTvCount = null;

    // Detaching each listener releases its reference to the dialog.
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
