/*
 * Connects the three views of one item row to the matching ViewHolder fields, looking each up by
 * id under the source view, and disconnects them again in unbind. The constructor must run first,
 * and unbind may run only once per instance.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserVipOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipOpenAdapter.ViewHolder target;

  public RvUserVipOpenAdapter$ViewHolder_ViewBinding(RvUserVipOpenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    // The layout item is bound as a plain View, so no type check or cast is applied to it.
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
  }

  @Override
  public void unbind() {
    RvUserVipOpenAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipName = null;
    target.tvVipMoney = null;
    target.mLayoutItem = null;
  }
}
