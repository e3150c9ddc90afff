/*
 * Binds a PeldaNexLogAdapter row by storing its time and content TextViews, nested item
 * RecyclerView and whole-row view in the holder's fields. unbind nulls them and throws if called
 * twice.
 */
package com.renverio.renverio.module.cproom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class PeldaNexLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PeldaNexLogAdapter.ViewHolder holder;

  public PeldaNexLogAdapter$ViewHolder_ViewBinding(PeldaNexLogAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    // The row view needs no cast, so the untyped lookup is used; the adapter sets and clears its
    // long-click listener on this view.
    target.mViewItem = Utils.findRequiredView(source, R.id.view_item, "field 'mViewItem'");
  }

  @Override
  public void unbind() {
    PeldaNexLogAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.mTvTime = null;
    target.mTvContent = null;
    target.mRvItem = null;
    target.mViewItem = null;
  }
}
