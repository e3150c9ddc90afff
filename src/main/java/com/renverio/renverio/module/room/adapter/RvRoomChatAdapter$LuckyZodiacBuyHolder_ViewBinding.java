/*
 * Binds the avatar and the two text views of a LuckyZodiacBuyHolder: the description and the view
 * button the adapter listens on. The holder has no shared sender header, so the avatar is looked
 * up here under the same iv_avatar id the header binding uses; unbind() clears all three.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$LuckyZodiacBuyHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.LuckyZodiacBuyHolder target;

  public RvRoomChatAdapter$LuckyZodiacBuyHolder_ViewBinding(
      RvRoomChatAdapter.LuckyZodiacBuyHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    // Looked up under tv_des_2 as a YTTextView; the typed lookup throws if the layout uses another
    // class.
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'mTvDes'", YTTextView.class);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", YTTextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.LuckyZodiacBuyHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvAvatar = null;
    target.mTvDes = null;
    target.mTvView = null;
  }
}
