package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;

/**
 * All three views are required, so a layout missing any of them fails when binding runs.
 */
public class RoomSingScoreLogDialog_ViewBinding implements Unbinder {

    public RoomSingScoreLogDialog target;

    public RoomSingScoreLogDialog_ViewBinding(RoomSingScoreLogDialog target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, 2131296764, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, 2131298592, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, 2131298462, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomSingScoreLogDialog target = this.target;
        // A second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
