/*
 * Fills RoomUserOnlineDialog's four view fields from the inflated layout by id and clears them
 * again in unbind(). Each lookup is required, so a missing id or a view of another type fails at
 * binding time rather than later. unbind() may run once only: it empties target first, and a
 * second call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class RoomUserOnlineDialog_ViewBinding implements Unbinder {
    public RoomUserOnlineDialog target;

    public RoomUserOnlineDialog_ViewBinding(RoomUserOnlineDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomUserOnlineDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mRvUsers = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
