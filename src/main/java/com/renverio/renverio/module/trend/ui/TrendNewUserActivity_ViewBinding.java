/*
 * Attaches the activity's list, empty view and refresh layout by id from the given source view,
 * and detaches them again on unbind. Each lookup is required, so a layout lacking one of these ids
 * fails here rather than on first use.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class TrendNewUserActivity_ViewBinding implements Unbinder {
    public TrendNewUserActivity target;

    public TrendNewUserActivity_ViewBinding(TrendNewUserActivity target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ev_empty, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.rfl_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendNewUserActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
