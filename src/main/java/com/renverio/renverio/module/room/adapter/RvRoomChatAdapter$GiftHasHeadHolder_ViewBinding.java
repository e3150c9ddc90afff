/*
 * Fills a GiftHasHeadHolder, the holder for both plain gift rows and auction-end rows: the parent
 * binding sets the header, then this one finds the receiver name, gift image and count views and
 * stores dp_60 in pixels. unbind() clears those three views and then the header through the
 * parent.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class RvRoomChatAdapter$GiftHasHeadHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
  public RvRoomChatAdapter.GiftHasHeadHolder target;

  public RvRoomChatAdapter$GiftHasHeadHolder_ViewBinding(RvRoomChatAdapter.GiftHasHeadHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvGiftReceiver = Utils.findRequiredViewAsType(source, R.id.tv_gift_receiver, "field 'mTvGiftReceiver'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'mTvGiftCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Sets GiftHasHeadHolder's own mDp60, which hides the base field that the parent constructor
    // set a moment earlier.
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.GiftHasHeadHolder target = this.target;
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
