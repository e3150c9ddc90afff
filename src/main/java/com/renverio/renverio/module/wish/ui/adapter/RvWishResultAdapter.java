/*
 * Lists granted wishes, binding each WishResultBean's winner (nickname and avatar) and gift (name
 * and image) into a row with a record button. Each bind rewrites or clears every view, so recycled
 * rows carry nothing over, and it sets a new click listener on the button bound to that row's
 * item. A tap reaches the outside only through the listener given to setListener.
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
import com.renverio.renverio.bean.wish.WishResultBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * Latest granted wishes: the winner, the gift won and a button that opens the wish's records.
 */
public class RvWishResultAdapter extends BaseRvAdapter<WishResultBean, RvWishResultAdapter.ViewHolder> {
    /**
     * This is read when the button is tapped, not when the row is bound, so a listener set after
     * binding still gets taps; while it is null, taps do nothing.
     */
    public app.callback.ItemCallback<WishResultBean> listener;

    public RvWishResultAdapter(Context context) {
        super(context);
    }

    /**
     * Called with the row's result when its record button is tapped.
     */
    public RvWishResultAdapter setListener(app.callback.ItemCallback<WishResultBean> listener) {
        this.listener = listener;
        // The method returns the adapter so that construction and setListener can be chained.
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_wish_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        WishResultBean item = data.get(position);
        BasicUserInfoBean user = item.getUserData();
        if (user != null) {
            holder.mTvName.setText(user.getNickname());
            ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(user.getHead()), holder.mIvAvatar);
        } else {
            // The name and avatar are cleared on a null user because the holder may still show an
            // earlier row's winner.
            holder.mTvName.setText("");
            holder.mIvAvatar.setImageDrawable(null);
        }
        GiftBean gift = item.getGiftData();
        if (gift != null) {
            holder.mTvGift.setText(gift.getName());
            ImageLoader.loadImage(context, ImageUrlUtils.getGiftImageUrl(gift.getImg()), holder.mIvGift);
        } else {
            // For a null gift, the gift name and its image are blanked together.
            holder.mTvGift.setText("");
            holder.mIvGift.setImageDrawable(null);
        }
        // A fresh listener is set on every bind and captures this row's item, so a recycled
        // holder's button reports the row it now shows.
        holder.mTvRecord.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItem(item);
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public ImageView mIvGift;
        public TextView mTvGift;
        public TextView mTvRecord;

        public ViewHolder(View view) {
            super(view);
            mIvAvatar = view.findViewById(R.id.iv_avatar);
            mTvName = view.findViewById(R.id.tv_name);
            mIvGift = view.findViewById(R.id.iv_gift);
            mTvGift = view.findViewById(R.id.tv_gift);
            mTvRecord = view.findViewById(R.id.tv_record);
        }
    }
}
