/*
 * Binds a RoomSingScoreLogDialog to its layout by looking up the empty view, the user list and the
 * refresh container; unbind clears those three fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class RoomSingScoreLogDialog_ViewBinding implements Unbinder {

    public RoomSingScoreLogDialog target;

    public RoomSingScoreLogDialog_ViewBinding(RoomSingScoreLogDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomSingScoreLogDialog target = this.target;
        // Only one unbind is allowed; a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
        target.mRefresh = null;
    }
}
