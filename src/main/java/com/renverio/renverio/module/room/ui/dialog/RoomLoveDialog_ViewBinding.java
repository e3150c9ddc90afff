/*
 * Assigns the four views of the love-pair dialog's layout to its fields and clears them again in
 * unbind; no listeners are attached here. Each lookup throws if the id is missing or the view has
 * a different type, so the layout must contain all four views.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomLoveDialog_ViewBinding implements Unbinder {
    public RoomLoveDialog target;

    public RoomLoveDialog_ViewBinding(RoomLoveDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling target before the fields are cleared makes a second unbind throw instead of
        // quietly succeeding.
        RoomLoveDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
