/*
 * Connects the nine view fields of an online-room row holder to views in the row by id and later
 * clears them. The constructor fills every field with the type the holder declares. unbind sets
 * each field back to null once; a second unbind finds holder null and throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomOnlineAdapter.ViewHolder holder;

  public RvRoomOnlineAdapter$ViewHolder_ViewBinding(RvRoomOnlineAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has a different type, so the layout and holder types must agree.
    holder.mIvLocked = Utils.findRequiredViewAsType(holderSource, R.id.iv_locked, "field 'mIvLocked'", ImageView.class);
    holder.mTvType = Utils.findRequiredViewAsType(holderSource, R.id.tv_type, "field 'mTvType'", TextView.class);
    holder.mLayoutType = Utils.findRequiredViewAsType(holderSource, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
    holder.ivIcon = Utils.findRequiredViewAsType(holderSource, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    holder.tvRoomName = Utils.findRequiredViewAsType(holderSource, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    holder.tvAnchorName = Utils.findRequiredViewAsType(holderSource, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
    // The address container is kept as a plain View because the adapter only toggles its
    // visibility.
    holder.addrView = Utils.findRequiredView(holderSource, R.id.layout_addr, "field 'addrView'");
    holder.ivAnchorAddr = Utils.findRequiredViewAsType(holderSource, R.id.tv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    holder.tvOnlineCount = Utils.findRequiredViewAsType(holderSource, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomOnlineAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing holder first makes any later unbind take the throwing branch above.
    this.holder = null;

    holder.mIvLocked = null;
    holder.mTvType = null;
    holder.mLayoutType = null;
    holder.ivIcon = null;
    holder.tvRoomName = null;
    holder.tvAnchorName = null;
    holder.addrView = null;
    holder.ivAnchorAddr = null;
    holder.tvOnlineCount = null;
  }
}
