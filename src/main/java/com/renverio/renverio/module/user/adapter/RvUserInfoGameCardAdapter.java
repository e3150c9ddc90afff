/*
 * Lists a user's game cards, one row per UserInfoGameCardBean. Each row holds a single
 * UserInfoGameCardView, and binding only hands the bean at that position to that view, which does
 * all the drawing. Rows are inflated with the base adapter's inflater.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;
import com.renverio.renverio.R;

/**
 * @数据源: 用户中心-游戏卡片
 */
public class RvUserInfoGameCardAdapter extends BaseRvAdapter<UserInfoGameCardBean, RvUserInfoGameCardAdapter.ViewHolder> {

    public RvUserInfoGameCardAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_user_info_game_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Nothing else on the row is reset here, so any per-card state has to be set inside
        // setGameCardInfo.
        holder.mCardView.setGameCardInfo(data.get(position));
    }

    static class ViewHolder extends BaseViewHolder {

        public UserInfoGameCardView mCardView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
