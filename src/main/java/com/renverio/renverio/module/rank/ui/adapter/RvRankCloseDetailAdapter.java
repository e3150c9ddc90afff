/*
 * Adapter that renders close-value ranking entries below the top three. Each row shows a rank
 * number, two head views built from the entry's user data and cp data, the user's nickname with
 * vip level, a selected state taken from isWoman, and a score label. The inflater and the data
 * list come from BaseRvAdapter, and this class only maps one entry onto one row.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.rank.repository.RankRepository;

public class RvRankCloseDetailAdapter extends BaseRvAdapter<CloseValueRankListBean.CloseValueRankBean, RvRankCloseDetailAdapter.ViewHolder> {

    public RvRankCloseDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_close_detail_rank, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, final int position) {
        // Both getUserData and getCpData are dereferenced below without checks, so each entry
        // needs both to be present.
        CloseValueRankListBean.CloseValueRankBean item = data.get(position);
        BasicUserInfoBean userData = item.getUserData();
        BasicUserInfoBean cpData = item.getCpData();
        // the list continues after the top three entries
        holder.mTvIndex.setText(String.valueOf(position + 4));
        holder.mIvAvatar.setHeadInfo(userData.getHead(), "");
        holder.mIvAvatarCp.setHeadInfo(cpData.getHead(), "");
        holder.mTvNickName.setVipInfo(userData.getNickname(), userData.getVip());
        holder.mTvNickName.setSelected(userData.isWoman());
        // The label always uses rank type 3 rather than a per-adapter type; with a score of 120
        // the text reads the name for type 3, a colon, then 120.
        String actionName = RankRepository.getInstance().getRankTypeName(3);
        // %d needs getScore to yield an integer type; any other type makes String.format throw.
        holder.mTvValue.setText(String.format("%s:%d", actionName, item.getScore()));
    }


    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvIndex;
        public VipHeadView mIvAvatar;
        public VipHeadView mIvAvatarCp;
        public VipTextView mTvNickName;
        public TextView mTvValue;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
