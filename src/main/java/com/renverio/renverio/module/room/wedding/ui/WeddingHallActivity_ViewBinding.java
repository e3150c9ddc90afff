/*
 * Binds WeddingHallActivity's RecyclerView and SmartRefreshLayout by id from the given root view,
 * and clears both in unbind. A second unbind throws IllegalStateException because the first one
 * drops the target reference.
 */
package com.renverio.renverio.module.room.wedding.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class WeddingHallActivity_ViewBinding implements Unbinder {
  public WeddingHallActivity target;

  public WeddingHallActivity_ViewBinding(WeddingHallActivity target, View source) {
    this.target = target;

    // Throws when recycler_view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeddingHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
