/*
 * Fills the icon, title and description fields of a ViewHolder from views found by id under the
 * item root, and releases those references in unbind. Each lookup requires the id to be present
 * and the view to have the stated type.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserVipPrerogativeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserVipPrerogativeAdapter.ViewHolder target;

  public RvUserVipPrerogativeAdapter$ViewHolder_ViewBinding(
      RvUserVipPrerogativeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserVipPrerogativeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvDes = null;
  }
}
