/*
 * Renders gift log entries, each as a row saying who sent what to whom, when, how many, and with
 * the item's picture. When an entry lacks a name or image, bindItemViewHolder looks up a cached
 * gift by gift id, or else a cached card config by magic item id. It then takes the name and
 * picture from the entry first, then the gift, then the card config. Senders whose uid is in
 * AppConstants.ADMIN_UIDS get a fixed avatar and no sender name. Other senders fall back to a
 * placeholder name and default avatar when their data is missing.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.widget.VipHeadView;

import com.renverio.renverio.GlideApp;
import app.config.AppConstants;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvRoomStatGiftAdapter extends BaseRvAdapter<GiftLogListBean.GiftLogBean, RvRoomStatGiftAdapter.ViewHolder> {

    public RvRoomStatGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_gift_history, parent, false);

        return new RvRoomStatGiftAdapter.ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GiftLogListBean.GiftLogBean bean = data.get(position);

        BasicUserInfoBean senderData = bean.getSenderUserData();

        BasicUserInfoBean receiverData = bean.getReceiverData();
        // The receiver text is a fixed prefix plus the nickname. It uses the prefix plus a
        // placeholder when the receiver or its nickname is missing or empty.
        String toUser = "";
        if (receiverData == null || TextUtils.isEmpty(receiverData.getNickname())) {
            toUser = "送给 " + "[用户已注销]";
        } else {
            toUser = "送给 " + receiverData.getNickname();
        }

        // 判断礼物是否已经配置
        GiftBean giftBean = null;
        CardConfigBean magicItemsBean = null;
        // Gift id takes priority over magic item id, so at most one of giftBean and magicItemsBean
        // is looked up; both stay null when the entry has a name and an image, or has neither id.
        // For example, name "R", empty img and gift id g1 trigger a gift cache lookup, but the
        // text still uses "R".
        if (TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getImg())) {
            if (!TextUtils.isEmpty(bean.getGiftId())) {
                giftBean = GiftCache.getInstance().getGiftById(bean.getGiftId());
            } else if (!TextUtils.isEmpty(bean.getMagicItemId())) {
                magicItemsBean = CardConfigRepository.getInstance().getCached(bean.getMagicItemId());
            }
        }

        // Admin senders show the fixed admin avatar file with an empty frame, and their row text
        // starts with the receiver text.
        if (!TextUtils.isEmpty(bean.getSenderUid())
                && AppConstants.ADMIN_UIDS.contains(bean.getSenderUid())) {
            holder.mIvAvatar.setHeadInfo("ytadmin.png", "");
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.mTvContent.setText(String.format("%s %s", toUser, bean.getName()));
            } else if (giftBean != null) {
                holder.mTvContent.setText(String.format("%s %s", toUser, giftBean.getName()));
            } else if (magicItemsBean != null) {
                holder.mTvContent.setText(String.format("%s %s", toUser, magicItemsBean.getName()));
            } else {
                holder.mTvContent.setText(toUser);
            }
        } else {
            // The defaults apply when sender data is null or its nickname is null; an empty
            // nickname is kept as it is.
            String fromAvatar = "default.png";
            String fromUser = "[用户已注销]";
            if (senderData != null && senderData.getNickname() != null) {
                fromUser = senderData.getNickname();
                fromAvatar = senderData.getHead();
            }
            // The frame comes from senderData whenever it exists, even if the nickname was null
            // and the default avatar is used.
            holder.mIvAvatar.setHeadInfo(fromAvatar, senderData != null ? senderData.getHeadFrame() : "");
            if (!TextUtils.isEmpty(bean.getName())) {
                // For example, sender A and item name G give "A", the receiver text and "G",
                // joined by single spaces.
                holder.mTvContent.setText(String.format("%s %s %s", fromUser, toUser, bean.getName()));
            } else if (giftBean != null) {
                holder.mTvContent.setText(String.format("%s %s %s", fromUser, toUser, giftBean.getName()));
            } else if (magicItemsBean != null) {
                holder.mTvContent.setText(String.format("%s %s %s", fromUser, toUser, magicItemsBean.getName()));
            } else {
                holder.mTvContent.setText(String.format("%s %s", fromUser, toUser));
            }
        }
        // The 1000L factor keeps the product in long arithmetic; for example, 1,700,000,000
        // seconds becomes 1,700,000,000,000 ms with no int overflow.
        holder.mTvActivityTime.setText(TimeUtils.formatDateTime(bean.getTime() * 1000L));
        // A count of 3 shows as "x3".
        holder.mTvCount.setText(String.format("x%d", bean.getCount()));
        // The image follows the same precedence as the name: entry img, then cached gift, then
        // cached card config. Each source goes through its own ImageUrlUtils builder.
        if (!TextUtils.isEmpty(bean.getImg())) {
            GlideApp.with(context)
                    .load(ImageUrlUtils.getImageUrl(bean.getImg()))
                    .into(holder.mIvGift);
        } else if (giftBean != null) {
            GlideApp.with(context)
                    .load(ImageUrlUtils.getGiftImageUrl(giftBean.getImg()))
                    .into(holder.mIvGift);
        } else if (magicItemsBean != null) {
            GlideApp.with(context)
                    .load(ImageUrlUtils.getItemImageUrl(magicItemsBean.getImg()))
                    .into(holder.mIvGift);
        } else {
            // Clearing the request and drawable keeps a recycled row from showing another entry's image.
            GlideApp.with(context).clear(holder.mIvGift);
            holder.mIvGift.setImageDrawable(null);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;
        public TextView mTvContent;
        public TextView mTvActivityTime;
        public ImageView mIvGift;
        public TextView mTvCount;

        public int mDp60;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
