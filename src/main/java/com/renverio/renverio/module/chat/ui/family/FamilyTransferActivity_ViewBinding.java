package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Binds the refresh panel, the list and the empty view, and clears all three in unbind.
 */
public class FamilyTransferActivity_ViewBinding implements Unbinder {
  public FamilyTransferActivity mTarget;

  public FamilyTransferActivity_ViewBinding(FamilyTransferActivity target, View source) {
    mTarget = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298464, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298564, "field 'mRecyclerView'", RecyclerView.class);
    // The empty view is bound as a plain View, with no type check.
    target.mEmptyView = Utils.findRequiredView(source, 2131296764, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    FamilyTransferActivity target = mTarget;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
