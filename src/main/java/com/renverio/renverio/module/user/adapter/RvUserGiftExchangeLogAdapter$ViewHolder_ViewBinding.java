/*
 * Attaches the coin, time and count text views of an exchange log row to
 * RvUserGiftExchangeLogAdapter.ViewHolder, and releases them when unbound.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserGiftExchangeLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvUserGiftExchangeLogAdapter.ViewHolder target;

  public RvUserGiftExchangeLogAdapter$ViewHolder_ViewBinding(
      RvUserGiftExchangeLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must be present in the log row layout, or the lookup throws during construction.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserGiftExchangeLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.mTvCoin = null;
    target.mTvTime = null;
    target.mTvCount = null;
  }
}
