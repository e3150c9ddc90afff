/*
 * Finds the notice list, empty view and refresh layout by id in the activity's inflated layout,
 * checks each type and stores them in the activity's fields; unbind() nulls the three fields and
 * drops the activity reference.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class FamilyNoticeActivity_ViewBinding implements Unbinder {
    public FamilyNoticeActivity target;

    public FamilyNoticeActivity_ViewBinding(FamilyNoticeActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another class, so the layout
        // must keep these ids and types.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FamilyNoticeActivity target = this.target;
        // target serves as the bound flag, so calling unbind() a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
