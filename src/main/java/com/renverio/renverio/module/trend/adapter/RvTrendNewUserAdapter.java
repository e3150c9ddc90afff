/*
 * Binds each new-user row from its item: the avatar loads from the head path turned into a full
 * URL, and the nickname and city are set as text.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.TrendNewUserBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * New users to meet: avatar, nickname and city of each.
 */
public class RvTrendNewUserAdapter extends BaseRvAdapter<TrendNewUserBean, RvTrendNewUserAdapter.ViewHolder> {

    public RvTrendNewUserAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_trend_new_user, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        TrendNewUserBean item = data.get(position);
        // The stored head path is turned into a full URL before loading.
        ImageLoader.load(context, ImageUrlUtils.getImageUrl(item.getHead()), holder.ivAvatar);
        holder.tvNickname.setText(item.getNickname());
        holder.tvCity.setText(item.getCity());
        // The nickname's selected state marks a woman, so the row layout can style women's names
        // apart.
        holder.tvNickname.setSelected(item.isWoman());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView ivAvatar;
        public TextView tvNickname;
        public TextView tvCity;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvCity = view.findViewById(R.id.tv_city);
        }
    }
}
