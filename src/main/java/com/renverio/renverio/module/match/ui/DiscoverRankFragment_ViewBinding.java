/*
 * Binds a DiscoverRankFragment to its layout by finding the list, the refresh layout and the empty
 * view by id and writing them into the fragment; unbind clears them. The empty view is looked up
 * untyped, so any View class at empty_layout is accepted.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class DiscoverRankFragment_ViewBinding implements Unbinder {
  public DiscoverRankFragment target;

  @UiThread
  public DiscoverRankFragment_ViewBinding(DiscoverRankFragment target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    DiscoverRankFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvItems = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
