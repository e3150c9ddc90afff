/*
 * Finds the cover image and title views of a group-selection row by id and stores them on
 * RvVoiceGroupSelectAdapter.ViewHolder. unbind nulls them again. A second unbind throws
 * IllegalStateException because the first one clears the holder reference.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

public class RvVoiceGroupSelectAdapter$ViewHolder_ViewBinding implements Unbinder {

    public RvVoiceGroupSelectAdapter.ViewHolder holder;

    public RvVoiceGroupSelectAdapter$ViewHolder_ViewBinding(RvVoiceGroupSelectAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Both ids must exist in the inflated row layout, or the lookup fails while the holder is
        // being bound.
        holder.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_cover, "field 'mIvCover'", YTImageView.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_title, "field 'mTvTitle'", YTTextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceGroupSelectAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so a repeated unbind trips the null check above.
            this.holder = null;
            holder.mIvCover = null;
            holder.mTvTitle = null;
        }
    }
}
