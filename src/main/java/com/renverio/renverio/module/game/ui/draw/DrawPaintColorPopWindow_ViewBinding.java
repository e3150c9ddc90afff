/*
 * Assigns the popup's RecyclerView from the source view when constructed and nulls it on unbind; a
 * second unbind throws because target is already cleared.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class DrawPaintColorPopWindow_ViewBinding implements Unbinder {
  public DrawPaintColorPopWindow target;

  public DrawPaintColorPopWindow_ViewBinding(DrawPaintColorPopWindow target, View source) {
    this.target = target;

    // Throws when recycler_view is missing from source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrawPaintColorPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
