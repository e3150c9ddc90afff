/*
 * Binds MainCpddRoomListFragment's three views by id, casting each one to its field type; the
 * lookups throw when an id is missing or does not match the type. No listeners are attached, so
 * unbind only clears the fields.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;

public class MainCpddRoomListFragment_ViewBinding implements Unbinder {
  public MainCpddRoomListFragment target;

  public MainCpddRoomListFragment_ViewBinding(MainCpddRoomListFragment target, View source) {
    this.target = target;

    // Each quoted field description appears only in the exception message when its lookup fails.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.end_padder, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainCpddRoomListFragment target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
