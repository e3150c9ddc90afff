/*
 * Shows one BasicUserInfoBean per row, as an avatar with its head frame and a nickname styled by
 * VIP level. Rows are inflated from item_rv_lucky_zodiac_recnet and filled in bindItemViewHolder.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvLuckyZodiacRecentAdapter extends BaseRvAdapter<BasicUserInfoBean, RvLuckyZodiacRecentAdapter.ViewHolder> {

    public RvLuckyZodiacRecentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_rv_lucky_zodiac_recnet, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        BasicUserInfoBean user = data.get(position);

        holder.mIvAvatar.setHeadInfo(user.getHead(), user.getHeadFrame());
        holder.mTvName.setVipInfo(user.getNickname(), user.getVip());
        // The selected state mirrors isWoman, so any styling the name view keys to its selected
        // state applies only to women's names.
        holder.mTvName.setSelected(user.isWoman());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView mIvAvatar;

        public VipTextView mTvName;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
