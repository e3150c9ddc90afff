/*
 * Binds WishRecordBean rows into the item_rv_wish_record_mine layout: the user's nickname and
 * avatar, and the gift name with the wish count. The holder caches the three views at inflation,
 * and each bind overwrites all of them, including clearing them when the user or gift is missing.
 */
package com.renverio.renverio.module.wish.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.wish.WishRecordBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.Locale;

/**
 * The current user's own wishes: the gift and how many times it was wished.
 */
public class RvWishRecordMineAdapter extends BaseRvAdapter<WishRecordBean, RvWishRecordMineAdapter.ViewHolder> {

    public RvWishRecordMineAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here (attachToRoot false); the RecyclerView does that when it
        // places the holder.
        View view = inflater.inflate(R.layout.item_rv_wish_record_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        WishRecordBean item = data.get(position);
        BasicUserInfoBean user = item.getUserData();
        if (user != null) {
            holder.mTvName.setText(user.getNickname());
            ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(user.getHead()), holder.mIvAvatar);
        } else {
            // A recycled holder may still show another row's user, so the text and image are reset
            // when the user is null.
            holder.mTvName.setText("");
            holder.mIvAvatar.setImageDrawable(null);
        }
        // If the gift is missing, the whole gift line is cleared, count included.
        GiftBean gift = item.getGiftData();
        // The gift and the number of wishes, for example "玫瑰x3".
        holder.mTvGift.setText(gift != null
                ? String.format(Locale.CHINA, "%sx%d", gift.getName(), item.getCount()) : "");
    }

    /**
     * The holder keeps references to the avatar, name and gift views so that each bind can write
     * to them directly.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvGift;

        public ViewHolder(View view) {
            super(view);
            mIvAvatar = view.findViewById(R.id.iv_avatar);
            mTvName = view.findViewById(R.id.tv_name);
            mTvGift = view.findViewById(R.id.tv_gift);
        }
    }
}
