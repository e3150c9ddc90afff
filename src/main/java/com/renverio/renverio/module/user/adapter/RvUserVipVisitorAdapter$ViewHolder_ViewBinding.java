/*
 * Assigns the money text, month text and year badge image of a plan ViewHolder from views found by
 * id under the item root. unbind clears them again and throws if called a second time.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserVipVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipVisitorAdapter.ViewHolder target;

  public RvUserVipVisitorAdapter$ViewHolder_ViewBinding(RvUserVipVisitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Bound as an ImageView, although the adapter only toggles its visibility.
    target.ivVipYear = Utils.findRequiredViewAsType(source, R.id.iv_vip_year, "field 'ivVipYear'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserVipVisitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvMonth = null;
    target.ivVipYear = null;
  }
}
