/*
 * Connects a DiscoverCloseValueRankFragment to its inflated layout. The constructor finds the
 * list, the refresh layout and the empty view by id and writes them into the fragment's public
 * fields, and unbind clears those fields again. Each binding can be unbound once; a second call
 * finds target already null and throws.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class DiscoverCloseValueRankFragment_ViewBinding implements Unbinder {
  public DiscoverCloseValueRankFragment target;

  @UiThread
  public DiscoverCloseValueRankFragment_ViewBinding(DiscoverCloseValueRankFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing or the view has another type.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    DiscoverCloseValueRankFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvItems = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
