/*
 * Looks up the money, time, way and state text views of a top-up record row by id under the row
 * root and assigns them to the ViewHolder. unbind nulls all four and the target, and throws on a
 * second call.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserWalletTopuprRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserWalletTopuprRecordAdapter.ViewHolder target;

  public RvUserWalletTopuprRecordAdapter$ViewHolder_ViewBinding(
      RvUserWalletTopuprRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'mTvWay'", TextView.class);
    // Each lookup also checks that the view is a TextView; a failure reports the quoted field name
    // in its message.
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserWalletTopuprRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvWay = null;
    target.mTvState = null;
  }
}
