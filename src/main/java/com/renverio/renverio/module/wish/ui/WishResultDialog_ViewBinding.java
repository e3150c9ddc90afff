/*
 * Looks up the list, the empty view and the refresh layout of WishResultDialog by id and assigns
 * them to its fields. unbind sets them back to null.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class WishResultDialog_ViewBinding implements Unbinder {
    public WishResultDialog target;

    public WishResultDialog_ViewBinding(WishResultDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class. The
        // field name appears in that error message.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WishResultDialog target = this.target;
        // Throws on a second unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
