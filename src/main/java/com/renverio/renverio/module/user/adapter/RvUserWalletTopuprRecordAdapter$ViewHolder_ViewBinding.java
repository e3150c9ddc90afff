package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import e.a.c_2;

/**
 * Binds the amount, time, payment description and status views. unbind nulls all four.
 */
public class RvUserWalletTopuprRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserWalletTopuprRecordAdapter.ViewHolder target;

  public RvUserWalletTopuprRecordAdapter$ViewHolder_ViewBinding(
      RvUserWalletTopuprRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMoney = c_2.b(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = c_2.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvWay = c_2.b(source, R.id.tv_way, "field 'mTvWay'", TextView.class);
    target.mTvState = c_2.b(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserWalletTopuprRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvWay = null;
    target.mTvState = null;
  }
}
