/*
 * Renders HomeVoiceGroupBean items in a RecyclerView through BaseRvAdapter's createItemViewHolder
 * and bindItemViewHolder hooks, inflating item_rv_voice_group for each row. Binding chooses a
 * cover image (the group's own cover, else an owner head image), sets the title and the formatted
 * music and favorite counts, and shows or hides the more button per showMore. A click on the more
 * button passes that row's bean to the callback registered through setOnMoreClickListener.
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
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * 语音分组列表适配器
 */

public class RvVoiceGroupAdapter extends BaseRvAdapter<HomeVoiceGroupBean, RvVoiceGroupAdapter.ViewHolder> {
    /**
     * Fixed at construction; it switches the more button between VISIBLE and INVISIBLE, so the
     * hidden button still takes up its layout space.
     */
    public boolean showMore;
    /**
     * Read once so binding does not query resources on every row.
     */
    public int coverSize;
    /**
     * May stay null; more-button clicks then do nothing.
     */
    public app.callback.ItemCallback<HomeVoiceGroupBean> listener;

    public RvVoiceGroupAdapter(Context context, boolean showMore) {
        super(context);
        this.showMore = showMore;
        // dimension resource used when loading the cover image
        this.coverSize = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
    }

    /**
     * Returns this so it can be chained onto the constructor call.
     */
    public RvVoiceGroupAdapter setOnMoreClickListener(app.callback.ItemCallback<HomeVoiceGroupBean> itemCallback) {
        listener = itemCallback;
        return this;
    }

    @Override
    public RvVoiceGroupAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_voice_group, parent, false);
        return new RvVoiceGroupAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(RvVoiceGroupAdapter.ViewHolder holder, int position) {
        holder.mIvMore.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        HomeVoiceGroupBean bean = data.get(position);
        // With no cover of its own, the row falls back to a head image. The bean's userData head
        // wins. Without userData, the signed-in user's head is used only when the bean's userid
        // equals the session user id; otherwise head stays null and getHeadUrl receives null.
        // Example: empty cover, userData null, userid "u1", session id "u1" gives the session
        // user's head.
        if (TextUtils.isEmpty(bean.getCover())) {
            String head = null;
            // Session user info is dereferenced on this path only when userData is null, so it
            // must be non-null whenever a cover-less group lacks userData.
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
        holder.mTvTitle.setText(bean.getName());
        // CommonUtils.formatCount turns the raw count into the display string for each counter.
        holder.mTvCountMusic.setText(CommonUtils.formatCount(bean.getMusicCount()));
        holder.mTvCountCollect.setText(CommonUtils.formatCount(bean.getFavoriteCount()));
        holder.mTvCountMusic.setText(CommonUtils.formatCount(bean.getMusicCount()));
        // The listener is set again on every bind, so a recycled holder always reports the bean it
        // now shows. The lambda reads the listener field at click time, so the callback may be
        // registered after binding.
        holder.mIvMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItem(bean);
            }
        });
    }

    /**
     * Its fields are assigned by RvVoiceGroupAdapter$ViewHolder_ViewBinding from the row's ids;
     * this constructor sets none of them.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public YTImageView mIvCover;
        public YTTextView mTvTitle;
        public YTImageView mIvMore;
        public VipTextView mTvName;
        public ImageView mIvCountMusic;
        public TextView mTvCountMusic;
        public ImageView mIvCountComment;
        public TextView mTvCountComment;
        public ImageView mIvCountCollect;
        public TextView mTvCountCollect;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
