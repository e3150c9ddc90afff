/*
 * Fills a PunishAcceptHolder with the same three views as a gift row (receiver name, image, count)
 * after the parent binding sets the sender header, and stores dp_60 in pixels. unbind() clears the
 * three views, then delegates to the parent, which clears the header and its own target.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$PunishAcceptHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.PunishAcceptHolder target;

  public RvRoomChatAdapter$PunishAcceptHolder_ViewBinding(RvRoomChatAdapter.PunishAcceptHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvGiftReceiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Lands in PunishAcceptHolder's own mDp60, which hides the base field the parent already set
    // to the same size.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.PunishAcceptHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvGiftReceiver = null;
    target.mIvGift = null;
    target.mTvGiftCount = null;

    super.unbind();
  }
}
