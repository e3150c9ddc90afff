/*
 * Binds wolf-game seats to avatar-only rows inflated from item_rv_wolf_pk.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

/**
 * Shows only the avatar of each GameWolfSeatBean; an unoccupied seat hides the avatar.
 */
public class RvWolfPkAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfPkAdapter.ViewHolder> {

    public RvWolfPkAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_wolf_pk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameSeatBean bean = data.get(position);
        // hasOccupancy decides the branch. The visible branch then calls getUser() without its own
        // null check, so it relies on this test to guarantee a user.
        if (GameSeatBean.hasOccupancy(bean)) {
            holder.mIvAvatar.setVisibility(View.VISIBLE);
            // The frame argument is always empty here, unlike the result list, which passes the
            // user's head frame.
            holder.mIvAvatar.setHeadInfo(bean.getUser().getHead(), "");
        } else {
            // INVISIBLE keeps the cell's size, so an empty seat keeps its place in the list.
            holder.mIvAvatar.setVisibility(View.INVISIBLE);
        }
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mIvAvatar;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
