/*
 * Binds the bill screen's empty view, record list and refresh layout into
 * UserInfoBeanBillActivity's fields, and nulls them on unbind. Each lookup is required, so a
 * missing id or wrong view type fails when binding.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * @see UserInfoBeanBillActivity
 */
public class UserInfoBeanBillActivity_ViewBinding implements Unbinder {
  public UserInfoBeanBillActivity target;

  public UserInfoBeanBillActivity_ViewBinding(UserInfoBeanBillActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoBeanBillActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvRecord = null;
    target.mRefresh = null;

  }
}
