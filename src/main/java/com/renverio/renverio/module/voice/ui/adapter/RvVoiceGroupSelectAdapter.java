/*
 * Renders HomeVoiceGroupBean items as compact rows of cover and title using
 * item_rv_voice_group_select, through BaseRvAdapter's create and bind hooks. When a group has no
 * cover, the signed-in user's head image is shown instead, without comparing the group's owner to
 * that user. Otherwise the group's cover URL is loaded at coverSize pixels.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.session.SessionManager;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * 语音分组选择适配器
 */
public class RvVoiceGroupSelectAdapter extends BaseRvAdapter<HomeVoiceGroupBean, RvVoiceGroupSelectAdapter.ViewHolder> {

    /**
     * Final and read once at construction, so every row loads its image at the same pixel size.
     */
    public final int coverSize;

    public RvVoiceGroupSelectAdapter(Context context) {
        super(context);
        // dimension resource used when loading the cover image
        this.coverSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    }

    @Override
    public RvVoiceGroupSelectAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_voice_group_select, parent, false);
        return new RvVoiceGroupSelectAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvVoiceGroupSelectAdapter.ViewHolder holder, int position) {
        HomeVoiceGroupBean bean = data.get(position);
        // Example: a group whose cover is null or "" takes the session user's head, while a group
        // with a non-empty cover uses getCoverUrl on that value.
        if (TextUtils.isEmpty(bean.getCover())) {
            // Assumes the session holds non-null user info whenever a cover-less group is bound.
            String head = SessionManager.getInstance().getUserInfo().getHead();
            ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(head), holder.mIvCover, coverSize);
        } else {
            ImageLoader.loadImage(context, ImageUrlUtils.getCoverUrl(bean.getCover()), holder.mIvCover, coverSize);
        }
        holder.mTvTitle.setText(bean.getName());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public YTImageView mIvCover;
        public YTTextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
