/*
 * Fills a TextHasHeadHolder, the holder for plain text rows and for any message type the adapter
 * does not list: after the parent sets the sender header, it finds the value layout, message text
 * and background view, then stores dp_60 in pixels. unbind() clears the three views before the
 * header.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$TextHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.TextHasHeadHolder target;

  public RvRoomChatAdapter$TextHasHeadHolder_ViewBinding(RvRoomChatAdapter.TextHasHeadHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
    target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
    target.mLayoutMsgText = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutMsgText'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The holder's own mDp60 hides the base field; both hold the same pixel size once both
    // constructors have run.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.TextHasHeadHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutValue = null;
    target.mTvMsgText = null;
    target.mLayoutMsgText = null;

    super.unbind();
  }
}
