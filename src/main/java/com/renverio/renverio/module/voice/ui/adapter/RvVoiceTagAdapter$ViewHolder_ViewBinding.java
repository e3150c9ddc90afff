/*
 * Finds the single text view of a tag row by id, stores it on RvVoiceTagAdapter.ViewHolder, and
 * clears it on unbind. A second unbind throws because the first one nulls the holder reference.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvVoiceTagAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RvVoiceTagAdapter.ViewHolder holder;

    public RvVoiceTagAdapter$ViewHolder_ViewBinding(RvVoiceTagAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_voice_tag_item, "field 'mTvItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceTagAdapter.ViewHolder holder = this.holder;
        // A null holder means this binding was already released.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mTvItem = null;
        }
    }
}
