/*
 * Renders HomeVoiceBean rows with item_rv_voice_list. Each row shows the first tag, the
 * description in the VipTextView name slot, the title, a cover or fallback head image, four counts
 * formatted by CommonUtils.formatCount, and an optional more button. showMore comes from the
 * constructor or setShowMore. setShowMore calls no notify method, so a change shows only on rows
 * bound afterwards. More-button clicks go to the callback from setOnMoreClickListener.
 */
package com.renverio.renverio.module.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.List;
import com.renverio.renverio.R;

/**
 * 语音列表适配器
 */

public class RvVoiceListAdapter extends BaseRvAdapter<HomeVoiceBean, RvVoiceListAdapter.ViewHolder> {
    /**
     * Defaults to false, so the single-argument constructor hides the more button.
     */
    public boolean showMore = false;
    public int coverSize;
    public app.callback.ItemCallback<HomeVoiceBean> listener;

    /**
     * Same as passing showMore false; only the cover size is computed here.
     */
    public RvVoiceListAdapter(Context context) {
        super(context);
        // dimension resource used when loading the cover image
        coverSize = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    }

    public RvVoiceListAdapter(Context context, boolean showMore) {
        super(context);
        this.showMore = showMore;
        coverSize = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    }

    /**
     * Returns this for chaining; the new value applies at the next bind of each row.
     */
    public RvVoiceListAdapter setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public RvVoiceListAdapter setOnMoreClickListener(app.callback.ItemCallback<HomeVoiceBean> itemCallback) {
        listener = itemCallback;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_voice_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        HomeVoiceBean bean = data.get(position);
        List<String> tags = bean.getTags();
        // Only the first tag is shown: tags ["a","b"] displays "a". A null or empty list hides the
        // tag with INVISIBLE, which keeps its layout space.
        if (tags != null && !tags.isEmpty()) {
            holder.mTvTag.setText(tags.get(0));
            holder.mTvTag.setVisibility(View.VISIBLE);
        } else {
            holder.mTvTag.setVisibility(View.INVISIBLE);
        }
        holder.mTvName.setVipInfo(bean.getDesc(), 0);
        holder.mTvTitle.setText(bean.getName());

        // Falls back exactly as the group list does. userData's head is used when present;
        // otherwise the session user's head applies only if the bean's userid matches the session
        // id, and else null goes to getHeadUrl.
        if (TextUtils.isEmpty(bean.getCover())) {
            String head = null;
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            BasicUserInfoBean userData = bean.getUserData();
            if (userData == null) {
                if (TextUtils.equals(bean.getUserid(), userInfo.get_id())) {
                    head = userInfo.getHead();
                }
            } else {
                head = userData.getHead();
            }
            ImageLoader.loadImage(context, ImageUrlUtils.getHeadUrl(head), holder.mIvCover, coverSize);
        } else {
            ImageLoader.loadImage(context, ImageUrlUtils.getCoverUrl(bean.getCover()), holder.mIvCover, coverSize);
        }

        // The four counters use the same formatter, so their display format stays consistent
        // across the row.
        holder.mTvCountComment.setText(CommonUtils.formatCount(bean.getCommentCount()));
        holder.mTvCountLike.setText(CommonUtils.formatCount(bean.getLikeCount()));
        holder.mTvCountHot.setText(CommonUtils.formatCount(bean.getHotValue()));
        holder.mTvCountPlay.setText(CommonUtils.formatCount(bean.getPlayCount()));

        holder.mIvMore.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        // The click listener is attached only when a callback exists at bind time, so register it
        // before rows bind. The lambda reads the field at click time and captures this row's bean,
        // not its position.
        if (listener != null) {
            holder.mIvMore.setOnClickListener(view -> listener.onItem(bean));
        }
    }

    /**
     * Its fields are filled by RvVoiceListAdapter$ViewHolder_ViewBinding, not by this constructor.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public YTImageView mIvCover;
        public YTTextView mTvTag;
        public YTImageView mIvMore;
        public YTTextView mTvTitle;
        public VipTextView mTvName;
        public ImageView mIvCountHot;
        public TextView mTvCountHot;
        public ImageView mIvCountPlay;
        public TextView mTvCountPlay;
        public ImageView mIvCountLike;
        public TextView mTvCountLike;
        public ImageView mIvCountComment;
        public TextView mTvCountComment;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
