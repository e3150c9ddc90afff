/*
 * Binds the single text view of a game-config row to its holder field and clears it on unbind. The
 * lookup fails if tv_item is missing or is not a TextView, and unbinding twice throws because
 * target is then null.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserInfoGameConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameConfigAdapter.ViewHolder target;

  public RvUserInfoGameConfigAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameConfigAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameConfigAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem = null;
  }
}
