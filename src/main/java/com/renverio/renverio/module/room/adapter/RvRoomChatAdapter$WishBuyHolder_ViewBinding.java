/*
 * Binds the avatar, description and view button of a WishBuyHolder. Lacking the shared sender
 * header, it looks up the avatar itself under iv_avatar and implements Unbinder directly; unbind()
 * nulls all three and a second call throws.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$WishBuyHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.WishBuyHolder target;

  public RvRoomChatAdapter$WishBuyHolder_ViewBinding(RvRoomChatAdapter.WishBuyHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    // Both text views must be YTTextView in the layout, or the typed lookup throws.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", YTTextView.class);
    // The adapter attaches the wish click callback to this view.
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", YTTextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.WishBuyHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvAvatar = null;
    target.mTvDes = null;
    target.mTvView = null;
  }
}
