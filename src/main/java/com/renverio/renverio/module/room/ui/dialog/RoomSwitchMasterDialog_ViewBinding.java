/*
 * Finds the empty view, the user list and the refresh layout in the dialog's layout and stores
 * them in the dialog's fields, and clears them again on unbind.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class RoomSwitchMasterDialog_ViewBinding implements Unbinder {
  public RoomSwitchMasterDialog target;

  public RoomSwitchMasterDialog_ViewBinding(RoomSwitchMasterDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.mRvUsers, "field 'mRvUsers'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomSwitchMasterDialog target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvUsers = null;
    target.mRefresh = null;
  }
}
