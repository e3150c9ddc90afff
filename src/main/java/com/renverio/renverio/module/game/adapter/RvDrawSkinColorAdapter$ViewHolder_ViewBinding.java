/*
 * Connects a RvDrawSkinColorAdapter$ViewHolder to its cell. The constructor finds the paint circle
 * and the selection circle by id in the source view and stores them in the holder. unbind sets
 * both fields to null and drops the holder.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleView;

import butterknife.internal.Utils;

public class RvDrawSkinColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawSkinColorAdapter$ViewHolder target;

  public RvDrawSkinColorAdapter$ViewHolder_ViewBinding(RvDrawSkinColorAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a CircleView, and the message
    // names the field.
    target.mViewPaint = Utils.findRequiredViewAsType(source, R.id.viewPaint, "field 'mViewPaint'", CircleView.class);
    target.mViewSelect = Utils.findRequiredViewAsType(source, R.id.viewSelect, "field 'mViewSelect'", CircleView.class);
  }

  @Override
  public void unbind() {
    RvDrawSkinColorAdapter$ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPaint = null;
    target.mViewSelect = null;
  }
}
