/*
 * Binds RoomOnlineFragment's room list, refresh layout and empty view by id from the source view,
 * and nulls them on unbind.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

public class RoomOnlineFragment_ViewBinding implements Unbinder {
  public RoomOnlineFragment target;

  public RoomOnlineFragment_ViewBinding(RoomOnlineFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException if the id is absent or the view type does not
    // match.
    target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rvRoom, "field 'mRvRoom'", TouchCallbackRecycleView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The empty view is bound as a plain View, so any view type with that id is accepted.
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    RoomOnlineFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRoom = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
