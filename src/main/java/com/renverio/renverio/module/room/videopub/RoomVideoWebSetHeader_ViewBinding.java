/*
 * Binds RoomVideoWebSetHeader's web list and empty view from the given view hierarchy. unbind
 * nulls both fields and marks the binding as cleared, so a second call throws.
 */
package com.renverio.renverio.module.room.videopub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class RoomVideoWebSetHeader_ViewBinding implements Unbinder {
    public RoomVideoWebSetHeader target;

    public RoomVideoWebSetHeader_ViewBinding(RoomVideoWebSetHeader target, View source) {
        this.target = target;

        // Required lookups: a missing id or wrong view type throws when the binding is created.
        target.mRvWeb = Utils.findRequiredViewAsType(source, R.id.rv_web, "field 'mRvWeb'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    /**
     * Clears this.target through a local copy before nulling the fields, so any later call throws.
     */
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
