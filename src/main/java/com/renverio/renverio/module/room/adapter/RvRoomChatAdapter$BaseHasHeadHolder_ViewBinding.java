/*
 * Looks up the header views shared by every row that starts with a sender avatar (avatar,
 * nickname, tag view, title) inside a row's item view, stores them on a BaseHasHeadHolder with
 * their expected classes, and reads the dp_60 dimension in pixels into its mDp60 field. Subclass
 * bindings run this constructor first and call this unbind() last, after clearing their own
 * fields.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a second unbind() throws instead of touching the holder again.
   */
  public RvRoomChatAdapter.BaseHasHeadHolder target;

  public RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding(RvRoomChatAdapter.BaseHasHeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class; the quoted
    // field name only feeds that error message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
    target.mUserTagView = Utils.findRequiredViewAsType(source, R.id.user_tag_view, "field 'mUserTagView'", RoomUserTagView.class);
    target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.BaseHasHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvAvatar = null;
    target.mTvUser = null;
    target.mUserTagView = null;
    target.mTvUserTitle = null;
  }
}
