/*
 * Finds the fragment's filter view, refresh layout, list and empty view by id in an inflated view
 * tree and stores them in the fragment's fields, and also reads a pixel size from resources;
 * unbind() later clears the view references so the fragment stops holding them.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FamilyMemberListFragment_ViewBinding implements Unbinder {
    public FamilyMemberListFragment target;

    public FamilyMemberListFragment_ViewBinding(FamilyMemberListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, so the layout must contain every id bound
        // here; the quoted string only names the field in that error.
        target.mViewFilterLocation = Utils.findRequiredView(source, R.id.view_filter_location, "field 'mViewFilterLocation'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        // This value is a primitive read from resources, not a view, so unbind() leaves it in
        // place.
        target.mDp16 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        FamilyMemberListFragment target = this.target;
        // target acts as the bound flag, so a second unbind() call throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mViewFilterLocation = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
