/*
 * Binds room rank entries to list rows. createItemViewHolder inflates one layout, and
 * bindItemViewHolder sets the rank marker, nickname, avatar with frame, a labelled score and a
 * type icon from the entry at that position. valueLabel is read during each bind and drives both
 * the score text and the choice of icon.
 */
package com.renverio.renverio.module.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CommonUtils;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.R;

/**
 * 排行适配器
 */
public class RvDiscoverRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvDiscoverRankAdapter.ViewHolder> {

    /**
     * Callers may replace this label; a change shows only on rows bound afterwards.
     */
    public String valueLabel = "魅力";

    public RvDiscoverRankAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_discover_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RoomRankListBean.RoomRankBean item = data.get(position);

        // Positions 0 to 2 show a fixed image per rank and hide the number text. Later positions
        // show the 1-based rank as text, so position 4 shows "5".
        if (position == 0) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_13);
        } else if (position == 1) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_14);
        } else if (position == 2) {
            holder.mIvIndex.setVisibility(View.VISIBLE);
            holder.mTvIndex.setVisibility(View.GONE);
            holder.mIvIndex.setImageResource(R.mipmap.ic_rv_discover_close_value_rank_adapter_15);
        } else {
            holder.mTvIndex.setText(String.valueOf(position + 1));
            holder.mIvIndex.setVisibility(View.GONE);
            holder.mTvIndex.setVisibility(View.VISIBLE);
        }
        holder.mTvNickName.setVipInfo(item.getNickname(), item.getVip());
        // Selected only when sex equals "0"; null or any other value clears the state on recycled
        // rows.
        holder.mTvNickName.setSelected("0".equals(item.getSex()));
        // Head and head frame are both handed to VipHeadView.setHeadInfo.
        holder.mIvAvatar.setHeadInfo(item.getHead(), item.getHeadFrame());
        // The text is the label, a colon, then CommonUtils.formatCount of the score; label "魅力"
        // gives "魅力:" followed by the formatted score.
        holder.mTvValue.setText(String.format("%s:%s", valueLabel, CommonUtils.formatCount(item.getScore())));
        // TextUtils.equals also accepts null, so a null label simply picks the second icon.
        holder.mIvType.setImageResource(TextUtils.equals(valueLabel, "魅力") ? R.mipmap.ic_rv_discover_rank_adapter_10 : R.mipmap.ic_rv_discover_rank_adapter_9);
        // The in-room indicator is hidden on every row.
        holder.mIndicatorInRoom.setVisibility(View.GONE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvIndex;
        public ImageView mIvIndex;
        public VipHeadView mIvAvatar;
        public VipTextView mTvNickName;
        public TextView mTvValue;
        public ImageView mIvType;
        public IndicatorView mIndicatorInRoom;

        public int mDp60;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
