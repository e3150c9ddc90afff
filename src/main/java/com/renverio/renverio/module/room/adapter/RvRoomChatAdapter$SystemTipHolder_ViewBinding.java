/*
 * Binds the four text views of a SystemTipHolder: the action and target names, which the adapter
 * makes tappable, and two free texts. The row has no sender header, so this class implements
 * Unbinder directly; unbind() clears all four views.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvRoomChatAdapter$SystemTipHolder_ViewBinding implements Unbinder {
  public RvRoomChatAdapter.SystemTipHolder target;

  public RvRoomChatAdapter$SystemTipHolder_ViewBinding(RvRoomChatAdapter.SystemTipHolder target,
      View source) {
    this.target = target;

    target.mTvUserAction = Utils.findRequiredViewAsType(source, R.id.tv_user_action, "field 'mTvUserAction'", TextView.class);
    // All four ids must exist in the row layout; each lookup throws on an absent id or a view of
    // the wrong class.
    target.mTvUserTarget = Utils.findRequiredViewAsType(source, R.id.tv_user_target, "field 'mTvUserTarget'", TextView.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'mTvText1'", TextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'mTvText2'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomChatAdapter.SystemTipHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvUserAction = null;
    target.mTvUserTarget = null;
    target.mTvText1 = null;
    target.mTvText2 = null;
  }
}
