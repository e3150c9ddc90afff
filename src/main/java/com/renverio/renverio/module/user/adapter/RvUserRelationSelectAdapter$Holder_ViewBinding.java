/*
 * Binds a selectable user row's holder to its avatar, name, sex-and-age, address, separator,
 * signature and check views by id, and clears them on unbind. It also reads the dp_60 dimension
 * from the row's resources, as whole pixels, into the holder's dp60.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvUserRelationSelectAdapter$Holder_ViewBinding implements Unbinder {
  public RvUserRelationSelectAdapter.Holder target;

  public RvUserRelationSelectAdapter$Holder_ViewBinding(RvUserRelationSelectAdapter.Holder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing or the class differs.
    // viewAddr is taken as a plain View, so any view type fits.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", VipHeadView.class);
    target.tvOnlineName = Utils.findRequiredViewAsType(source, R.id.tv_online_name, "field 'tvOnlineName'", VipTextView.class);
    target.tvOnlineSexAge = Utils.findRequiredViewAsType(source, R.id.tv_online_sex_age, "field 'tvOnlineSexAge'", TextView.class);
    target.tvOnlineAddr = Utils.findRequiredViewAsType(source, R.id.tv_online_addr, "field 'tvOnlineAddr'", TextView.class);
    target.viewAddr = Utils.findRequiredView(source, R.id.view_addr, "field 'viewAddr'");
    target.tvOnlineSignature = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'tvOnlineSignature'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to an integer pixel count for the current
    // density, rounding a nonzero size up to at least 1.
    target.dp60 = context.getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvUserRelationSelectAdapter.Holder target = this.target;
    // dp60 is an int and is left as it is; only view references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvOnlineName = null;
    target.tvOnlineSexAge = null;
    target.tvOnlineAddr = null;
    target.viewAddr = null;
    target.tvOnlineSignature = null;
    target.ivSelect = null;
  }
}
