/*
 * Connects a RvGameListAdapter.ViewHolder to its room-list row. The constructor finds ten views by
 * id in the source view and stores them in the holder. For nine of them, the lookup also checks
 * that the view has the field's type, such as the VIP head, marquee title, user title and VIP name
 * views. unbind sets all ten fields to null and drops the holder, and it can succeed only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvGameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvGameListAdapter.ViewHolder target;

  public RvGameListAdapter$ViewHolder_ViewBinding(RvGameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", MarqueTextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", UserTitleView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
    target.ivAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
    // addrView is fetched as a plain View, so unlike the other fields no type check is made. It
    // must still exist in the layout.
    target.addrView = Utils.findRequiredView(source, R.id.addrView, "field 'addrView'");
    target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.iv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // Each typed lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.ivGame = Utils.findRequiredViewAsType(source, R.id.ivGame, "field 'ivGame'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvGameListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeated unbind call throws at the check above instead of
    // running again.
    this.target = null;

    target.ivIcon = null;
    target.tvRoomName = null;
    target.mTitleView = null;
    target.tvAnchorName = null;
    target.ivAnchorSex = null;
    target.addrView = null;
    target.ivAnchorAddr = null;
    target.tvOnlineCount = null;
    target.tvState = null;
    target.ivGame = null;
  }
}
