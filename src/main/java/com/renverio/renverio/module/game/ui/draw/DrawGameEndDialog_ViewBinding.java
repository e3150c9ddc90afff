/*
 * Assigns the dialog's RecyclerView from the source view when constructed and nulls it on unbind;
 * a second unbind throws because target is already cleared.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class DrawGameEndDialog_ViewBinding implements Unbinder {
  public DrawGameEndDialog target;

  public DrawGameEndDialog_ViewBinding(DrawGameEndDialog target, View source) {
    this.target = target;

    // Throws when rv_users is missing from source.
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawGameEndDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUsers = null;
  }
}
