/*
 * Binds the single RecyclerView field of WatchPicAndVideoMenuActivity by id and nulls it in
 * unbind; a second unbind throws IllegalStateException because target is cleared on the first
 * call.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class WatchPicAndVideoMenuActivity_ViewBinding implements Unbinder {
    public WatchPicAndVideoMenuActivity target;

    public WatchPicAndVideoMenuActivity_ViewBinding(WatchPicAndVideoMenuActivity target, View source) {
        this.target = target;

        // Fails at construction if the layout lacks a recyclerView id of this type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WatchPicAndVideoMenuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
