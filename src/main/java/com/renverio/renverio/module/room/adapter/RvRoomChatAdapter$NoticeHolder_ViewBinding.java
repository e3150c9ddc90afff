/*
 * Binds the type icon and the notice text of a NoticeHolder, the holder shared by notice types 100
 * and 11, and clears both in unbind().
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$NoticeHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.NoticeHolder target;

  public RvRoomChatAdapter$NoticeHolder_ViewBinding(RvRoomChatAdapter.NoticeHolder target,
      View source) {
    this.target = target;

    // The icon must be bound before the holder's setHolderActivated override runs, since that
    // override passes it to ResourceUtils.
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.NoticeHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvType = null;
    target.mTvNotice = null;
  }
}
