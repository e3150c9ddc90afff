/*
 * Connects CommonSelectFamilyFragment's view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks each view up by id and assigns it to the target, and
 * unbind clears the fields again.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class CommonSelectFamilyFragment_ViewBinding implements Unbinder {
    public CommonSelectFamilyFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which fails with an exception if the id is missing
     * from the layout or the view is not of the expected class.
     */
    public CommonSelectFamilyFragment_ViewBinding(CommonSelectFamilyFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonSelectFamilyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;
    }
}
