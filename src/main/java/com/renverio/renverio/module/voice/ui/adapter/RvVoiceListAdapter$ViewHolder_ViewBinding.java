/*
 * Copies the thirteen views of a voice-list row onto RvVoiceListAdapter.ViewHolder by resource id:
 * cover, tag, more button, title, name, and icon/text pairs for the hot, play, like and comment
 * counts. Each lookup uses ButterKnife's findRequiredViewAsType, which fails when an id is missing
 * or a view has another class. unbind clears the holder reference and then every field, and a
 * second call throws.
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

public class RvVoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the holder's fields; it becomes null once unbind has run.
     */
    public RvVoiceListAdapter.ViewHolder holder;

    public RvVoiceListAdapter$ViewHolder_ViewBinding(RvVoiceListAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Every id looked up here must be present in item_rv_voice_list; one missing view stops
        // the whole holder from binding.
        holder.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_cover, "field 'mIvCover'", YTImageView.class);
        holder.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_tag, "field 'mTvTag'", YTTextView.class);
        holder.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_more, "field 'mIvMore'", YTImageView.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_title, "field 'mTvTitle'", YTTextView.class);
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_name, "field 'mTvName'", VipTextView.class);
        holder.mIvCountHot = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_hot_count, "field 'mIvCountHot'",
            ImageView.class);
        holder.mTvCountHot = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_hot_count, "field 'mTvCountHot'",
            TextView.class);
        holder.mIvCountPlay = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_play_count, "field 'mIvCountPlay'",
            ImageView.class);
        holder.mTvCountPlay = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_play_count, "field 'mTvCountPlay'",
            TextView.class);
        holder.mIvCountLike = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_like_count, "field 'mIvCountLike'",
            ImageView.class);
        holder.mTvCountLike = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_like_count, "field 'mTvCountLike'",
            TextView.class);
        holder.mIvCountComment = Utils.findRequiredViewAsType(source, R.id.iv_voice_list_comment_count, "field " +
            "'mIvCountComment'", ImageView.class);
        holder.mTvCountComment = Utils.findRequiredViewAsType(source, R.id.tv_voice_list_comment_count, "field " +
            "'mTvCountComment'", TextView.class);
    }

    @Override
    public void unbind() {
        RvVoiceListAdapter.ViewHolder holder = this.holder;
        // A null holder signals a repeated unbind, which is reported as an IllegalStateException.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference goes first so any later call fails fast; the field nulling that
            // follows lets the row's views be released with the holder still alive.
            this.holder = null;
            holder.mIvCover = null;
            holder.mTvTag = null;
            holder.mIvMore = null;
            holder.mTvTitle = null;
            holder.mTvName = null;
            holder.mIvCountHot = null;
            holder.mTvCountHot = null;
            holder.mIvCountPlay = null;
            holder.mTvCountPlay = null;
            holder.mIvCountLike = null;
            holder.mTvCountLike = null;
            holder.mIvCountComment = null;
            holder.mTvCountComment = null;
        }
    }
}
