/*
 * Adapter for room-rank entries after the top three, mapping each entry's head, nickname, vip
 * level, woman flag and score onto a row. Unlike the close-value adapter, it holds a rank type,
 * set through setType, and passes it to RankRepository to name the score label on every bind.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.rank.repository.RankRepository;

public class RvRankDetailAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvRankDetailAdapter.ViewHolder> {
    /**
     * Stays 0 until setType is called; it is read at bind time, so a change affects only rows
     * bound after it.
     */
    public int type;

    public RvRankDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public RvRankDetailAdapter setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_room_detail_rank, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, final int position) {
        RoomRankListBean.RoomRankBean item = data.get(position);
        // the list continues after the top three entries
        holder.mTvIndex.setText(String.valueOf(position + 4));
        holder.mIvAvatar.setHeadInfo(item.getHead(), "");
        holder.mTvNickName.setVipInfo(item.getNickname(), item.getVip());
        holder.mTvNickName.setSelected(item.isWoman());
        String actionName = RankRepository.getInstance().getRankTypeName(type);
        // %d needs getScore to yield an integer type; a float or a string would make String.format
        // throw.
        holder.mTvValue.setText(String.format("%s:%d", actionName, item.getScore()));
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
