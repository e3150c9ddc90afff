package com.renverio.renverio.module.cproom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * Grid of items attached to one log entry. PeldaNexLogAdapter fills it through setData2.
 */
public class LogItemAdapter extends BaseRvAdapter<PeldaNexLogListBean.Item, LogItemAdapter.ViewHolder> {

    public LogItemAdapter(Context context) {
        super(context);
    }

    @Override
    public LogItemAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new LogItemAdapter.ViewHolder(inflater.inflate(R.layout.item_log_item, parent, false));
    }

    @Override
    public void bindItemViewHolder(LogItemAdapter.ViewHolder holder, int position) {
        PeldaNexLogListBean.Item bean = data.get(position);
        // The URL is built with an empty first argument, the same way as the item detail dialog in
        // PeldaNexLogAdapter.
        ImageLoader.with(holder.mIvImage)
                .load(ImageUrlUtils.buildUrl("", bean.getImg()))
                .into(holder.mIvImage);
        // Name and count description are joined with no separator.
        holder.mTvCount.setText(bean.getName() + bean.getCountDesc());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvImage;
        public TextView mTvCount;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
