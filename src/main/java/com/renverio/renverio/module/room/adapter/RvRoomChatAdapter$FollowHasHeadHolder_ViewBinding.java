/*
 * Fills a FollowHasHeadHolder: after the parent binding sets the sender header, it looks up the
 * value layout, the message text and the follow button, and stores the dp_60 pixel size on the
 * holder's own field. unbind() nulls the three views, then lets the parent clear the header views.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$FollowHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.FollowHasHeadHolder target;

  public RvRoomChatAdapter$FollowHasHeadHolder_ViewBinding(RvRoomChatAdapter.FollowHasHeadHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
    target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The holder's own mDp60 hides the one in BaseHasHeadHolder; both end up holding the same
    // pixel size, one set by this binding and one by the parent.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.FollowHasHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutValue = null;
    target.mTvMsgText = null;
    target.mBtnFollow = null;

    super.unbind();
  }
}
