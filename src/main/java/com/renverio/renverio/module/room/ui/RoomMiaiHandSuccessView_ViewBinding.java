/*
 * Binds the six avatar, position and nickname views of RoomMiaiHandSuccessView by id from the
 * source view, and clears them again on unbind.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RoomMiaiHandSuccessView_ViewBinding implements Unbinder {
  public RoomMiaiHandSuccessView target;

  public RoomMiaiHandSuccessView_ViewBinding(RoomMiaiHandSuccessView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the given field description, if the id is
    // missing or the view has a different type.
    target.mIvAvatarUser1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_user1, "field 'mIvAvatarUser1'", ImageView.class);
    target.mIvAvatarUser2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_user2, "field 'mIvAvatarUser2'", ImageView.class);
    target.mTvPositionUser1 = Utils.findRequiredViewAsType(source, R.id.tv_position_user1, "field 'mTvPositionUser1'", TextView.class);
    target.mTvNicknameUser1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_user1, "field 'mTvNicknameUser1'", TextView.class);
    target.mTvPositionUser2 = Utils.findRequiredViewAsType(source, R.id.tv_position_user2, "field 'mTvPositionUser2'", TextView.class);
    target.mTvNicknameUser2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_user2, "field 'mTvNicknameUser2'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomMiaiHandSuccessView target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the card's child views be released while the card object itself
    // stays referenced.
    target.mIvAvatarUser1 = null;
    target.mIvAvatarUser2 = null;
    target.mTvPositionUser1 = null;
    target.mTvNicknameUser1 = null;
    target.mTvPositionUser2 = null;
    target.mTvNicknameUser2 = null;
  }
}
