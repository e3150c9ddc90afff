/*
 * Shows a list of gift rewards; each row has the sender's avatar and name, the gift, its time and
 * its count. Binding fills the user, time and count fields at once. The gift name and image come
 * later, from a gift lookup keyed by gift id. The gift id is kept as the gift text view's tag, so
 * a late lookup result can check whether the recycled row still shows that gift.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.ImageLoader;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

public class RvTrendRewardListAdapter extends BaseRvAdapter<RewardListBean.RewardBean, RvTrendRewardListAdapter.RewardHolder> {

    public RvTrendRewardListAdapter(Context context) {
        super(context);
    }

    @Override
    public RewardHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row view itself.
        return new RewardHolder(inflater.inflate(R.layout.item_trend_detail_reward, parent, false));
    }

    @Override
    public void bindItemViewHolder(RewardHolder holder, int position) {
        RewardListBean.RewardBean item = data.get(position);
        // Each bind opens a new subscription, and nothing here disposes of it. The callback only
        // touches the holder once the tag check passes.
        GiftCache.getInstance().observeById(item.getGiftId()).subscribe(giftBean -> {
            // Only apply the result if the holder still shows this gift
            Object tag = holder.textViewGift.getTag();
            if (null != tag && TextUtils.equals(giftBean.get_id(), (CharSequence) tag)) {
                holder.textViewGift.setText(giftBean.getName());
                ImageLoader.with(holder.imageViewGift).load(ImageUrlUtils.getGiftImageUrl(giftBean.getImg())).into(holder.imageViewGift);
            }
        });
        // Marks the row with the gift id that the callback compares against. A later bind of this
        // holder to another gift overwrites the tag, so results for the old gift are dropped.
        holder.textViewGift.setTag(item.getGiftId());
        holder.vipHeadView.setHeadInfo(item.getUserData().getHead(), item.getUserData().getHeadFrame());
        holder.vipTextView.setVipInfo(item.getUserData().getNickname(), item.getUserData().getVip());
        // getTime is scaled by 1000 into milliseconds for formatTime. The long literal makes the
        // product a long, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        holder.textViewTime.setText(TimeUtils.formatTime(item.getTime() * 1000L));
        holder.textViewCount.setText(String.valueOf(item.getCount()));
    }

    public static class RewardHolder extends BaseViewHolder {
        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public TextView textViewGift;
        public TextView textViewTime;
        public TextView textViewCount;
        public ImageView imageViewGift;

        public RewardHolder(View itemView) {
            super(itemView);
        }
    }
}
