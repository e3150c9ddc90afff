/*
 * Connects a tag row holder to its single text view by id, and releases it again on unbind. A
 * second unbind throws.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserTagAdapter.ViewHolder target;

    public RvUserTagAdapter$ViewHolder_ViewBinding(RvUserTagAdapter.ViewHolder holder, View source) {
        this.target = holder;
        // This is a required lookup, so a tag layout without this id fails when the holder is
        // created.
        holder.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserTagAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first lets a repeated unbind be detected.
            this.target = null;
            target.mTvItem = null;
        }
    }
}
