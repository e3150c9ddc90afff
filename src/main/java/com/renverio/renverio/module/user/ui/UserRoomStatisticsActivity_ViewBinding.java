/*
 * Fills the room-statistics activity's empty view, list and refresh layout from a root view;
 * findRequiredViewAsType fails when an id is missing or names a view of another class. unbind
 * nulls the three fields and throws if the binding was already cleared, so it can run only once.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserRoomStatisticsActivity_ViewBinding implements Unbinder {
    public UserRoomStatisticsActivity target;

    public UserRoomStatisticsActivity_ViewBinding(UserRoomStatisticsActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserRoomStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
