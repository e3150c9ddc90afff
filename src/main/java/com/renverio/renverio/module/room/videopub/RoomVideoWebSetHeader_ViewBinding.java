package com.renverio.renverio.module.room.videopub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.EmptyView;

/**
 * Binds the list and the empty view by id. The constructor throws if either is missing, and unbind
 * may run only once.
 */
public class RoomVideoWebSetHeader_ViewBinding implements Unbinder {
    public RoomVideoWebSetHeader target;

    public RoomVideoWebSetHeader_ViewBinding(RoomVideoWebSetHeader target, View source) {
        this.target = target;

        target.mRvWeb = Utils.findRequiredViewAsType(source, 2131298602, "field 'mRvWeb'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, 2131296764, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        RoomVideoWebSetHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvWeb = null;
        target.mEmptyView = null;
    }
}
