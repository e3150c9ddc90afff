/*
 * Binds the room-list fragment's three views, the list, the refresh layout and the empty view, by
 * resource id when constructed. unbind nulls the same three fields.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.TouchCallbackRecycleView;

import butterknife.internal.Utils;

/**
 * Copies the fragment's views into its fields. unbind() clears them again.
 */
public class RoomListFragment_ViewBinding implements Unbinder {
    public RoomListFragment target;

    public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
        this.target = target;

        // findRequiredView fails when a view is missing from the layout, so fragment_room_list
        // must contain all three ids, and the first two must have the stated types.
        target.mRvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'mRvRoom'", TouchCallbackRecycleView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        RoomListFragment target = this.target;
        // A binding can be cleared only once. A second unbind() call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so that a later call hits the guard above.
        this.target = null;

        target.mRvRoom = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
