/*
 * Copies the views of one inflated voice-group row onto the public fields of
 * RvVoiceGroupAdapter.ViewHolder, and later clears them. The constructor finds each view by
 * resource id with ButterKnife's Utils.findRequiredViewAsType. That call fails if the view is
 * absent or of the wrong class, and the quoted field text names the field in that error. unbind
 * drops the holder reference and then nulls every field it set, so it is meant to run once per
 * binding.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

public class RvVoiceGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fields to clear; null after unbind.
     */
    public RvVoiceGroupAdapter.ViewHolder holder;

    public RvVoiceGroupAdapter$ViewHolder_ViewBinding(RvVoiceGroupAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // The lookups run against source, the row's root view, so every id must exist in
        // item_rv_voice_group or construction fails.
        holder.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_cover, "field 'mIvCover'", YTImageView.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_title, "field 'mTvTitle'", YTTextView.class);
        holder.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_more, "field 'mIvMore'", YTImageView.class);
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_name, "field 'mTvName'", VipTextView.class);
        holder.mIvCountMusic = Utils.findRequiredViewAsType(source, R.id.iv_ysgc_list_item_music_count, "field 'mIvCountMusic'",
            ImageView.class);
        holder.mTvCountMusic = Utils.findRequiredViewAsType(source, R.id.tv_ysgc_list_item_music_count, "field 'mTvCountMusic'",
            TextView.class);
        holder.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_comment_count, "field " +
            "'mIvCountComment'", ImageView.class);
        holder.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_comment_count, "field " +
            "'mTvCountComment'", TextView.class);
        holder.mIvCountCollect = Utils.findRequiredViewAsType(source, R.id.iv_ysgc_list_item_collect_count, "field " +
            "'mIvCountCollect'", ImageView.class);
        holder.mTvCountCollect = Utils.findRequiredViewAsType(source, R.id.tv_ysgc_list_item_collect_count, "field " +
            "'mTvCountCollect'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceGroupAdapter.ViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields so that any later unbind call hits the
            // guard above.
            this.holder = null;
            holder.mIvCover = null;
            holder.mTvTitle = null;
            holder.mIvMore = null;
            holder.mTvName = null;
            holder.mIvCountMusic = null;
            holder.mTvCountMusic = null;
            holder.mIvCountComment = null;
            holder.mTvCountComment = null;
            holder.mIvCountCollect = null;
            holder.mTvCountCollect = null;
        }
    }
}
