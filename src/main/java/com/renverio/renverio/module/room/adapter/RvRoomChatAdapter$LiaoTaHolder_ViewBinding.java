/*
 * Fills a LiaoTaHolder after the parent binding sets the header: the value layout, the message
 * text view, and the background view fetched as an untyped View. It then stores dp_60 in pixels on
 * the holder; unbind() clears the three views, then the header.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$LiaoTaHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.LiaoTaHolder target;

  public RvRoomChatAdapter$LiaoTaHolder_ViewBinding(RvRoomChatAdapter.LiaoTaHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
    target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
    target.mLayoutMsgText = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutMsgText'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // LiaoTaHolder's own mDp60 hides the base one, so this assignment and the parent's land in two
    // different fields.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.LiaoTaHolder target = this.target;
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
