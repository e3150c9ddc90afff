/*
 * Binds the one game-card view of a game-card row to its holder field and clears it on unbind. The
 * lookup fails if card_view is missing or is not a UserInfoGameCardView, and a second unbind
 * throws because target is already null.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;

public class RvUserInfoGameCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameCardAdapter.ViewHolder target;

  public RvUserInfoGameCardAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", UserInfoGameCardView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
  }
}
