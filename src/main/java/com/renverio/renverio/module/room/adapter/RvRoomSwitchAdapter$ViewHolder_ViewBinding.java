/*
 * Binds the icon and the framing container of the room switch holder by id through ButterKnife,
 * and nulls both on unbind.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSwitchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSwitchAdapter.ViewHolder target;

    /**
     * The icon is looked up as a plain View and the container as a FrameLayout. A missing id, or a
     * container of another class, throws.
     */
    public RvRoomSwitchAdapter$ViewHolder_ViewBinding(RvRoomSwitchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
        target.mViewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'mViewParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RvRoomSwitchAdapter.ViewHolder target = this.target;
        // Nulling target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewIcon = null;
        target.mViewParent = null;
    }
}
