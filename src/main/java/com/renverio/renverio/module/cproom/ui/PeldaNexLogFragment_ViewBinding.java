/*
 * Fills PeldaNexLogFragment's four view fields from the given root view by id: list, refresh
 * layout, empty view and visitor-count text. unbind clears those fields and the stored target.
 */
package com.renverio.renverio.module.cproom.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class PeldaNexLogFragment_ViewBinding implements Unbinder {
  public PeldaNexLogFragment target;

  public PeldaNexLogFragment_ViewBinding(PeldaNexLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mTvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'mTvVisitorCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PeldaNexLogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyView = null;
    target.mTvVisitorCount = null;
  }
}
