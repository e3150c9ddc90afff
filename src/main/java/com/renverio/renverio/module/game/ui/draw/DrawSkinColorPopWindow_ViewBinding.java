/*
 * Binds the skin colour popup's RecyclerView from the source view and throws if it is absent;
 * unbind clears it and throws if the binding was already cleared.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class DrawSkinColorPopWindow_ViewBinding implements Unbinder {
  public DrawSkinColorPopWindow target;

  public DrawSkinColorPopWindow_ViewBinding(DrawSkinColorPopWindow target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'mRecyclerView\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawSkinColorPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind fail fast.
    this.target = null;

    target.mRecyclerView = null;
  }
}
