/*
 * Binds a DiscoverFamilyFragment to its layout. The constructor finds the list, the EmptyView and
 * the refresh layout by id and stores them in the fragment's fields, and unbind nulls those
 * fields. A binding can be unbound only once; the second call throws because target is already
 * cleared.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class DiscoverFamilyFragment_ViewBinding implements Unbinder {
  public DiscoverFamilyFragment target;

  @UiThread
  public DiscoverFamilyFragment_ViewBinding(DiscoverFamilyFragment target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    // empty_layout must be an EmptyView here, not just any View, or the typed lookup fails.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverFamilyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
