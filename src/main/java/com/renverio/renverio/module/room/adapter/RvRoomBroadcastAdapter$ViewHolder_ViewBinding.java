/*
 * Binds the broadcast-message row. The constructor finds each required child view by id and stores
 * it in the holder's fields, keeping addrView as an untyped View and the type tag's container as a
 * LinearLayout. unbind sets them all back to null.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomBroadcastAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomBroadcastAdapter.ViewHolder target;

  public RvRoomBroadcastAdapter$ViewHolder_ViewBinding(RvRoomBroadcastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view has a
    // different type. A layout that lacks one of these views therefore fails as soon as the
    // binding is created.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    target.ivRoomName = Utils.findRequiredViewAsType(source, R.id.iv_room_name, "field 'ivRoomName'", TextView.class);
    target.ivAnchorName = Utils.findRequiredViewAsType(source, R.id.iv_anchor_name, "field 'ivAnchorName'", VipTextView.class);
    target.ivAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
    target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.iv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    target.addrView = Utils.findRequiredView(source, R.id.v_addr, "field 'addrView'");
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvRoomBroadcastAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivRoomName = null;
    target.ivAnchorName = null;
    target.ivAnchorSex = null;
    target.ivAnchorAddr = null;
    target.addrView = null;
    target.tvOnlineCount = null;
    target.mTvType = null;
    target.mLayoutType = null;
  }
}
