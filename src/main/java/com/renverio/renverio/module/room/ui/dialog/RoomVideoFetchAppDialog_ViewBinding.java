/*
 * Looks up the required RecyclerView by id for RoomVideoFetchAppDialog and stores it in mRvItems;
 * unbind() nulls it, and a second unbind() call throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RoomVideoFetchAppDialog_ViewBinding implements Unbinder {
    public RoomVideoFetchAppDialog target;

    public RoomVideoFetchAppDialog_ViewBinding(RoomVideoFetchAppDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomVideoFetchAppDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is emptied first so that a repeated unbind() fails at the check.
        this.target = null;

        target.mRvItems = null;
    }
}
