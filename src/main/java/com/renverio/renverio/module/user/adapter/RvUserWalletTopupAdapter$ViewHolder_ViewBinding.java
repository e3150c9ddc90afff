/*
 * Connects a top-up ViewHolder to its coin text, money text and item layout views, looked up by id
 * under the row root. unbind drops those references and the target, so a repeat call throws.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserWalletTopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserWalletTopupAdapter.ViewHolder target;

  public RvUserWalletTopupAdapter$ViewHolder_ViewBinding(RvUserWalletTopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Bound as a plain View, since the adapter only sets its selected state.
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
  }

  @Override
  public void unbind() {
    RvUserWalletTopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvMoney = null;
    target.mLayoutItem = null;
  }
}
