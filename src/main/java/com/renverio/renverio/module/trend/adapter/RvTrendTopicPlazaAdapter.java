/*
 * Shows topics in a plaza list with name, description, rounded cover image and a follow button.
 * Binding hides the button for topics already followed. It sends the button's clicks, with the
 * row's topic, to the listener given through setListener.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TopicBean;

import app.callback.ItemCallback;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class RvTrendTopicPlazaAdapter extends BaseRvAdapter<TopicBean, RvTrendTopicPlazaAdapter.ViewHolder> {

    public app.callback.ItemCallback<TopicBean> listener;

    public RvTrendTopicPlazaAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trend_topic_plaza, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        TopicBean bean = data.get(position);
        // String.valueOf turns a null name or description into the text "null" instead of
        // throwing.
        holder.mTvName.setText(String.valueOf(bean.getName()));
        holder.mTvDesc.setText(String.valueOf(bean.getDesc()));
        // The corner radius is the holder's cached dp_8 pixel value.
        ImageLoader.loadRoundedImage(context, ImageUrlUtils.getCoverUrl(bean.getCover()), holder.mIvCover, holder.mDp8);
        // INVISIBLE keeps the button's space, so followed and unfollowed rows lay out alike.
        holder.mBtnFollow.setVisibility(bean.isFollow() ? View.INVISIBLE : View.VISIBLE);
        // The listener is read at click time, so one set after binding still works. With none set,
        // the click does nothing.
        holder.mBtnFollow.setOnClickListener(view -> {
            if (null != listener) listener.onItem(bean);
        });
    }

    public RvTrendTopicPlazaAdapter setListener(app.callback.ItemCallback<TopicBean> listener) {
        this.listener = listener;
        return this;
    }

    static class ViewHolder extends BaseViewHolder {
        public TextView mTvName;
        public ImageView mIvCover;
        public TextView mTvDesc;
        public TextView mBtnFollow;

        public int mDp8;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
