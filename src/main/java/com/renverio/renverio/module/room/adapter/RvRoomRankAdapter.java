/*
 * Shows a room ranking where each row carries its place, the user's head and frame, a VIP-styled
 * nickname, a formatted score and a title shared by all rows. The place comes from the row
 * position, so the data must already be in rank order.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.util.CommonUtils;
import com.renverio.renverio.R;

public class RvRoomRankAdapter extends BaseRvAdapter<RoomRankListBean.RoomRankBean, RvRoomRankAdapter.ViewHolder> {

  /**
   * Passed in by the constructor and shown unchanged on every row.
   */
  public String title;


  public RvRoomRankAdapter(Context context, String title) {
    super(context);
    this.title = title;
  }

  @Override
  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_rv_room_rank, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindItemViewHolder(ViewHolder holder, int position) {
    RoomRankListBean.RoomRankBean bean = data.get(position);
    // The top three ranks show a medal image instead of the number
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
      // Positions from 3 onward show their place as a number, so position 3 shows "4";
      // String.valueOf avoids setText(int) reading it as a resource id.
      holder.mTvRankIndex.setText(String.valueOf(position + 1));
      holder.mIvRankIndex.setVisibility(View.INVISIBLE);
      holder.mTvRankIndex.setVisibility(View.VISIBLE);
    }

    holder.mIvAvatar.setHeadInfo(bean.getHead(), bean.getHeadFrame());
    holder.mTvName.setVipInfo(bean.getNickname(), bean.getVip());
    // The selected state carries bean.isWoman() for the name view.
    holder.mTvName.setSelected(bean.isWoman());
    // The raw score is formatted by CommonUtils.formatCount before display.
    holder.mTvValue.setText(CommonUtils.formatCount(bean.getScore()));

    holder.mTvTitle.setText(title);
  }

  static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

    public VipHeadView mIvAvatar;
    public ImageView mIvRankIndex;
    public VipTextView mTvName;
    public TextView mTvRankIndex;
    public TextView mTvTitle;
    public TextView mTvValue;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
