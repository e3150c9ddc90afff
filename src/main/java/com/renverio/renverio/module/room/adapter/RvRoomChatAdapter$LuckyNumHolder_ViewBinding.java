/*
 * Binds the one content text view of a LuckyNumHolder, which has no sender header, and clears it
 * in unbind(). A second unbind() throws because target is already null.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$LuckyNumHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.LuckyNumHolder target;

  public RvRoomChatAdapter$LuckyNumHolder_ViewBinding(RvRoomChatAdapter.LuckyNumHolder target,
      View source) {
    this.target = target;

    // The adapter writes the styled lucky-number line into this view.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.LuckyNumHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvContent = null;
  }
}
