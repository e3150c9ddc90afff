/*
 * Binds DrawPaintSizePopWindow's RecyclerView and clear button from a source view and routes the
 * button's clicks through ClearClickListener. unbind reverses this and may run only once.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.module.game.ui.draw.ClearClickListener;

public class DrawPaintSizePopWindow_ViewBinding implements Unbinder {
  public DrawPaintSizePopWindow target;

  public View clearView;

  public DrawPaintSizePopWindow_ViewBinding(final DrawPaintSizePopWindow target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field \'mRecyclerView\'", RecyclerView.class);
    // The description string appears only in the exception message if the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field \'mTvClear\' and method \'onViewClicked\'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field \'mTvClear\'", TextView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    DrawPaintSizePopWindow target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvClear = null;

    // Removing the listener drops its references to this binding and to the popup.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
