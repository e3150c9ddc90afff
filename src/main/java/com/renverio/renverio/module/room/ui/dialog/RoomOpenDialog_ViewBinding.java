/*
 * Binds a RoomOpenDialog's RecyclerView field from the layout and clears it on unbind; it attaches
 * no listeners, and a second unbind throws IllegalStateException because target is already null.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RoomOpenDialog_ViewBinding implements Unbinder {
    public RoomOpenDialog target;

    public RoomOpenDialog_ViewBinding(RoomOpenDialog target, View source) {
        this.target = target;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomOpenDialog target = this.target;
        if(target != null) {
            this.target = null;
            target.mRvItems = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
