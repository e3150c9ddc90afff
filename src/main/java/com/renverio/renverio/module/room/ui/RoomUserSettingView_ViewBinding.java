/*
 * ButterKnife binding for RoomUserSettingView: the constructor looks up the empty view and the
 * user list in the inflated source and assigns them to the target's fields, and unbind nulls them
 * again.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class RoomUserSettingView_ViewBinding implements Unbinder {
    public RoomUserSettingView target;

    public RoomUserSettingView_ViewBinding(RoomUserSettingView target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomUserSettingView target = this.target;
        // A second unbind throws, because the first one drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvUsers = null;
    }
}
