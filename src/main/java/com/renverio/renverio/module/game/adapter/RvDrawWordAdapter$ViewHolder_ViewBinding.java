/*
 * Sets the single word TextView of a RvDrawWordAdapter.ViewHolder by id, and throws with the field
 * named if the layout lacks it. unbind clears the field and throws if called a second time.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvDrawWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawWordAdapter.ViewHolder target;

  public RvDrawWordAdapter$ViewHolder_ViewBinding(RvDrawWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'mTvWord'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDrawWordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWord = null;
  }
}
