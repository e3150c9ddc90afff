/*
 * Lists guard-rank entries in the order of the data list. The first three places are marked with
 * icons and every later place with a number. Each row shows the user's avatar, VIP name and
 * formatted value, plus one title shared by all rows. The rank comes from the adapter position,
 * not from the bean, so the list order decides each shown rank.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.CommonUtils;
import com.renverio.renverio.R;

public class RvUserGuardRankAdapter extends BaseRvAdapter<UserGuardRankListBean.UserGuardRankBean, RvUserGuardRankAdapter.ViewHolder> {

    /**
     * The same text is shown on every row and comes only from the constructor.
     */
    public String title;

    public RvUserGuardRankAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_rv_room_rank, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        UserGuardRankListBean.UserGuardRankBean bean = data.get(position);
        // Each branch sets the visibility of both rank views, so a recycled holder never shows an
        // old icon and a number together. Positions 0 to 2 get icons, and position 3 shows the
        // text 4 because the display is one-based.
        if (position == 0) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rv_room_rank_adapter_13);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rv_room_rank_adapter_15);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            holder.mIvRankIndex.setImageResource(R.mipmap.ic_rv_room_rank_adapter_14);
            holder.mIvRankIndex.setVisibility(View.VISIBLE);
            holder.mTvRankIndex.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvRankIndex.setText(String.valueOf(position + 1));
            holder.mIvRankIndex.setVisibility(View.INVISIBLE);
            holder.mTvRankIndex.setVisibility(View.VISIBLE);
        }

        BasicUserInfoBean basicUserInfoBean = bean.getUserData();
        holder.mIvAvatar.setHeadInfo(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        holder.mTvName.setVipInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());
        // The selected state of the name view carries the isWoman flag.
        holder.mTvName.setSelected(basicUserInfoBean.isWoman());
        holder.mTvValue.setText(CommonUtils.formatCount(bean.getValue()));
        holder.mTvTitle.setText(title);
    }

    static class ViewHolder extends BaseViewHolder {

        public ImageView mIvRankIndex;
        public TextView mTvRankIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvName;
        public TextView mTvTitle;
        public TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
