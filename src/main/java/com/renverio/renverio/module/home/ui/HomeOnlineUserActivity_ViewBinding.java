/*
 * Binds the activity's list, empty view and refresh layout to its fields from the given root view,
 * and clears them again on unbind.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class HomeOnlineUserActivity_ViewBinding implements Unbinder {
  public HomeOnlineUserActivity target;

  public HomeOnlineUserActivity_ViewBinding(HomeOnlineUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeOnlineUserActivity target = this.target;
    // Because target is cleared below, a second unbind call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
