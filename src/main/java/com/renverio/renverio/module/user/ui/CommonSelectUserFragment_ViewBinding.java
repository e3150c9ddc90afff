/*
 * Looks up the three views of CommonSelectUserFragment in the inflated layout by id and assigns
 * them to its fields, then clears them again on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class CommonSelectUserFragment_ViewBinding implements Unbinder {
  public CommonSelectUserFragment target;

  public CommonSelectUserFragment_ViewBinding(CommonSelectUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonSelectUserFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
  }
}
