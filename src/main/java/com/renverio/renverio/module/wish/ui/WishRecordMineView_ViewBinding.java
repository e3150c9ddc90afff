/*
 * Binds WishRecordMineView's list, empty view and refresh layout by id, and throws if any of them
 * is missing. unbind nulls the three fields and throws if the binding was already cleared.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class WishRecordMineView_ViewBinding implements Unbinder {
    public WishRecordMineView target;

    public WishRecordMineView_ViewBinding(WishRecordMineView target, View source) {
        this.target = target;

        // These lookups run inside ButterKnife.bind in the view's constructor, before setupList
        // uses mRefresh and mRvItems.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WishRecordMineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call fails at the guard rather than clearing
        // again.
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
