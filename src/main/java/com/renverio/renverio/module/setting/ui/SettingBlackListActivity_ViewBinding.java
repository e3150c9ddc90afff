/*
 * Binds the blacklist screen's recycler view, empty view and refresh layout to the activity's
 * public fields. unbind clears them once.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class SettingBlackListActivity_ViewBinding implements Unbinder {
  public SettingBlackListActivity target;

  public SettingBlackListActivity_ViewBinding(SettingBlackListActivity target, View source) {
    this.target = target;

    target.mRvBlack = Utils.findRequiredViewAsType(source, R.id.rv_black, "field 'mRvBlack'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SettingBlackListActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBlack = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
