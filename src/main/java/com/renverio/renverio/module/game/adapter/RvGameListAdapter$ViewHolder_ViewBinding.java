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

import e.a.c_2;

/**
 * Finds each room-row field by id in item_gamelist.
 */
public class RvGameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvGameListAdapter.ViewHolder target;

  public RvGameListAdapter$ViewHolder_ViewBinding(RvGameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = c_2.b(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
    target.tvRoomName = c_2.b(source, R.id.tv_room_name, "field 'tvRoomName'", MarqueTextView.class);
    target.mTitleView = c_2.b(source, R.id.titleView, "field 'mTitleView'", UserTitleView.class);
    target.tvAnchorName = c_2.b(source, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
    target.ivAnchorSex = c_2.b(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
    // addrView is looked up as a plain View with no type check.
    target.addrView = c_2.a(source, R.id.addrView, "field 'addrView'");
    target.ivAnchorAddr = c_2.b(source, R.id.iv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
    target.tvOnlineCount = c_2.b(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.tvState = c_2.b(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivGame = c_2.b(source, R.id.ivGame, "field 'ivGame'", ImageView.class);
  }

  /**
   * Unbind works once. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    RvGameListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
