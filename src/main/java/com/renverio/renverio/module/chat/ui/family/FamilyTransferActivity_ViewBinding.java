/*
 * ButterKnife binder for the transfer screen. It finds the refresh layout, the recycler view and
 * the empty view by id in the source view, assigns them to the activity, and sets all three to
 * null on unbind.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class FamilyTransferActivity_ViewBinding implements Unbinder {
  public FamilyTransferActivity mTarget;

  public FamilyTransferActivity_ViewBinding(FamilyTransferActivity target, View source) {
    mTarget = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View, which is enough because the activity only changes
    // this view's visibility.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    FamilyTransferActivity target = mTarget;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
