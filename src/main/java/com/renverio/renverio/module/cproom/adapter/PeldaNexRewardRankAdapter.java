/*
 * Shows a ranked list of users with avatar, nickname and formatted score, taking each rank from
 * the list position. Rows alternate background colors, and the first three ranks show an image
 * instead of a number.
 */
package com.renverio.renverio.module.cproom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.CommonUtils;

public class PeldaNexRewardRankAdapter extends BaseRvAdapter<RankCommonListBean.RankBean, PeldaNexRewardRankAdapter.ViewHolder> {

    public PeldaNexRewardRankAdapter(Context context) {
        super(context);
    }

    @Override
    public PeldaNexRewardRankAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PeldaNexRewardRankAdapter.ViewHolder(inflater.inflate(R.layout.item_pelda_nex_reward_rank, parent, false));
    }

    @Override
    public void bindItemViewHolder(PeldaNexRewardRankAdapter.ViewHolder holder, int position) {
        RankCommonListBean.RankBean bean = data.get(position);
        holder.mIvArrow.setVisibility(View.VISIBLE);
        // Even positions such as 0 and 2 get the track color and odd ones get white, which gives
        // striped rows.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_default_track_color));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The first three positions show a medal image with empty text. From position 3 on, the
        // text is the position plus one, so position 3 shows 4.
        if (position == 0) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_pelda_nex_reward_rank_adapter_13);
            holder.mTvIndex.setText("");
        } else if (position == 1) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_pelda_nex_reward_rank_adapter_14);
            holder.mTvIndex.setText("");
        } else if (position == 2) {
            holder.mTvIndex.setBackgroundResource(R.mipmap.ic_pelda_nex_reward_rank_adapter_15);
            holder.mTvIndex.setText("");
        } else {
            // Clearing the background is needed because a recycled holder may still carry a
            // top-three image.
            holder.mTvIndex.setBackground(null);
            holder.mTvIndex.setText(String.valueOf(position + 1));
        }
        holder.mTvNickName.setVipInfo(bean.getNickname(), bean.getVip());
        holder.mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
        // The score goes through CommonUtils.formatCount; the %s format only turns the result into
        // text.
        holder.mTvValue.setText(String.format("%s", CommonUtils.formatCount(bean.getScore())));
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public ImageView mIvArrow;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
