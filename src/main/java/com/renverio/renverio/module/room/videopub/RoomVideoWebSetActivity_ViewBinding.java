/*
 * Binds RoomVideoWebSetActivity's item list and refresh layout from the view hierarchy, with no
 * click listeners. unbind nulls both fields and marks the binding as cleared, so a second call
 * throws.
 */
package com.renverio.renverio.module.room.videopub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class RoomVideoWebSetActivity_ViewBinding implements Unbinder {
    public RoomVideoWebSetActivity target;

    public RoomVideoWebSetActivity_ViewBinding(RoomVideoWebSetActivity target, View source) {
        this.target = target;

        // Both lookups are required and throw if either id is missing or has the wrong type.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    /**
     * The local copy allows this.target to be cleared before the field writes, so only the first
     * call succeeds.
     */
    @Override
    public void unbind() {
        RoomVideoWebSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
