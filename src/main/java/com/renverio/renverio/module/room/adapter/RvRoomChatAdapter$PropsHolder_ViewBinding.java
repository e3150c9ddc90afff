/*
 * Fills a PropsHolder the same way the gift binding fills its holder: the parent binding sets the
 * sender header, then this one finds the receiver name, item image and count views and stores
 * dp_60 in pixels. unbind() clears the three views before the parent clears the header.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$PropsHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.PropsHolder target;

  public RvRoomChatAdapter$PropsHolder_ViewBinding(RvRoomChatAdapter.PropsHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvGiftReceiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // PropsHolder declares its own mDp60, hiding the base field; this sets the subclass one.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.PropsHolder target = this.target;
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
