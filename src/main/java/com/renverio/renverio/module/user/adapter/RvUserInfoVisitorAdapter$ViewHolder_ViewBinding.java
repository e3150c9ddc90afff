/*
 * Fills the visitor row holder's widget fields by id from the inflated row and reads one pixel
 * size into it. Following ButterKnife's Unbinder contract, unbind then nulls the view fields once;
 * a second call throws.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserInfoVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoVisitorAdapter.ViewHolder target;

  public RvUserInfoVisitorAdapter$ViewHolder_ViewBinding(RvUserInfoVisitorAdapter.ViewHolder target, View source) {
    this.target = target;
    // Each lookup throws, naming the field, if its id is absent or has the wrong type, so
    // rv_item_visitor_list must contain all eight ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", VipTextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // viewAddr is taken as a plain View of any type.
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    Resources res = source.getContext().getResources();
    target.dp56 = res.getDimensionPixelSize(R.dimen.dp_56);
  }

  @Override
  public void unbind() {
    RvUserInfoVisitorAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes any later call hit the guard above.
    this.target = null;

    // Only view fields are cleared; dp56 keeps its value.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvSexAge = null;
    target.tvAddr = null;
    target.viewAddr = null;
    target.tvSignature = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
