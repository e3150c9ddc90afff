/*
 * Renders one gift-log entry per row, showing the sender, what was sent, when, how many, and a
 * picture. When the entry lacks a name or an image, bindItemViewHolder fills the gap from
 * GiftCache or CardConfigRepository. Both the text and the image come from the first source that
 * has them, in the order entry, then cached gift, then cached card. Senders listed in
 * AppConstants.adminUids get a fixed avatar and text without a nickname.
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

import app.util.ImageLoader;
import app.config.AppConstants;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;
import com.renverio.renverio.R;

public class RvUserGiftHistoryAdapter extends BaseRvAdapter<GiftLogListBean.GiftLogBean, RvUserGiftHistoryAdapter.ViewHolder> {

    public RvUserGiftHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_user_gift_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        GiftLogListBean.GiftLogBean giftLogBean = data.get(position);
        BasicUserInfoBean senderData = giftLogBean.getSenderUserData();
        // Falls back to a fixed label when the entry has no description, so the middle part of the
        // event text is never empty.
        String giftName = TextUtils.isEmpty(giftLogBean.getDesc()) ? "送出" : giftLogBean.getDesc();
        String event = null;
        GiftBean giftBean = null;
        CardConfigBean cardConfigBean = null;
        // The caches are read only when the entry lacks a name or an image, and a gift id wins
        // over a magic item id, so at most one of giftBean and cardConfigBean is set. Example:
        // name empty, img set and giftId present gives text from giftBean's name and the image
        // still from img.
        if (TextUtils.isEmpty(giftLogBean.getName()) || TextUtils.isEmpty(giftLogBean.getImg())) {
            if (!TextUtils.isEmpty(giftLogBean.getGiftId())) {
                giftBean = GiftCache.getInstance().getGiftById(giftLogBean.getGiftId());
            } else if (!TextUtils.isEmpty(giftLogBean.getMagicItemId())) {
                cardConfigBean = CardConfigRepository.getInstance().getCached(giftLogBean.getMagicItemId());
            }
        }
        // 管理员账号送出的礼物使用系统头像
        if (!TextUtils.isEmpty(giftLogBean.getSenderUid()) && AppConstants.adminUids.contains(giftLogBean.getSenderUid())) {
            // Admin rows never read senderData; they use a fixed avatar with an empty head frame,
            // and their text holds only giftName and the item name.
            viewHolder.mIvAvatar.setHeadInfo("ytadmin.png", "");
            if (!TextUtils.isEmpty(giftLogBean.getName())) {
                event = String.format("%s %s", giftName, giftLogBean.getName());
            } else if (giftBean != null) {
                event = String.format("%s %s", giftName, giftBean.getName());
            } else if (cardConfigBean != null) {
                event = String.format("%s %s", giftName, cardConfigBean.getName());
            } else {
                event = giftName;
            }
        } else {
            String nickname = null;
            String avatarUrl = null;
            // A null nickname gets a fixed placeholder name and default avatar, but the head frame
            // is still read from senderData.
            if (senderData.getNickname() == null) {
                nickname = "[用户已注销]";
                avatarUrl = "default.png";
            } else {
                nickname = senderData.getNickname();
                avatarUrl = senderData.getHead();
            }
            viewHolder.mIvAvatar.setHeadInfo(avatarUrl, senderData.getHeadFrame());
            if (!TextUtils.isEmpty(giftLogBean.getName())) {
                event = String.format("%s %s %s", nickname, giftName, giftLogBean.getName());
            } else if (giftBean != null) {
                event = String.format("%s %s %s", nickname, giftName, giftBean.getName());
            } else if (cardConfigBean != null) {
                event = String.format("%s %s %s", nickname, giftName, cardConfigBean.getName());
            } else {
                // With no item name from any source, the text is just the nickname followed by
                // giftName.
                event = String.format("%s %s", nickname, giftName);
            }
        }
        viewHolder.mTvContent.setText(event);
        // The stored time is multiplied by 1000 in long arithmetic before formatting, so
        // 1700000000 becomes 1700000000000 and the L suffix keeps the product from overflowing an
        // int.
        viewHolder.mTvActivityTime.setText(TimeUtils.formatTime(giftLogBean.getTime() * 1000L));
        // A count of 3 shows as x3.
        viewHolder.mTvCount.setText(String.format("x%d", giftLogBean.getCount()));
        // Image priority mirrors the text priority, and clearing the drawable in the last branch
        // keeps a recycled row from showing the previous entry's picture.
        if (!TextUtils.isEmpty(giftLogBean.getImg())) {
            ImageLoader.with(context).load(ImageUrlUtils.getImageUrl(giftLogBean.getImg())).into(viewHolder.mIvGift);
        } else if (giftBean != null) {
            ImageLoader.with(context).load(ImageUrlUtils.getGiftImageUrl(giftBean.getImg())).into(viewHolder.mIvGift);
        } else if (cardConfigBean != null) {
            ImageLoader.with(context).load(ImageUrlUtils.getCardImageUrl(cardConfigBean.getImg())).into(viewHolder.mIvGift);
        } else {
            viewHolder.mIvGift.setImageDrawable(null);
        }
    }

    /**
     * The view fields and mDp60 are set by RvUserGiftHistoryAdapter$ViewHolder_ViewBinding, not by
     * this constructor.
     */
    static class ViewHolder extends BaseViewHolder {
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
