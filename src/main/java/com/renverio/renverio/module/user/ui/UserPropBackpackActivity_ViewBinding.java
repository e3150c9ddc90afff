/*
 * Assigns the backpack screen's list, refresh layout and empty view from the inflated source, and
 * each lookup is required and type-checked. unbind nulls the same three fields once; calling it a
 * second time throws because the target reference is cleared first.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class UserPropBackpackActivity_ViewBinding implements Unbinder {
  public UserPropBackpackActivity target;

  public UserPropBackpackActivity_ViewBinding(UserPropBackpackActivity target, View source) {
    this.target = target;

    target.mRvProp = Utils.findRequiredViewAsType(source,R.id.rv_prop, "field 'mRvProp'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source,R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source,R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    UserPropBackpackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProp = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
