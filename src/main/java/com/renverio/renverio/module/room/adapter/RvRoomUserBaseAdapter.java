/*
 * Base for room-user lists: it builds every row as a RoomUserBaseView, fills the rank number and
 * user info, then hands off to subclasses. createItemViewHolder wraps a fresh view through
 * createViewHolder. bindItemViewHolder fills the shared parts before calling bindExtraData, so
 * subclasses only add their right-hand view and its data.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

/**
 * 房间用户列表基础适配器
 */
public abstract class RvRoomUserBaseAdapter<VH extends RvRoomUserBaseAdapter.UserViewHolder> extends BaseRvAdapter<RoomUserInfoBean, VH> {

    /**
     * Controls whether rank numbers show; the one-argument constructor sets it to true.
     */
    public boolean rankVisible;

    public RvRoomUserBaseAdapter(Context context) {
        this(context, true);
    }

    public RvRoomUserBaseAdapter(Context context, boolean rankVisible) {
        super(context);
        this.rankVisible = rankVisible;
    }

    @Override
    public VH createItemViewHolder(ViewGroup parent, int viewType) {
        RoomUserBaseView itemView = new RoomUserBaseView(context);
        return createViewHolder(itemView);
    }

    public abstract VH createViewHolder(RoomUserBaseView itemView);

    @Override
    public void bindItemViewHolder(VH holder, int position) {
        RoomUserInfoBean bean = data.get(position);
        holder.userView.setIndexVisible(rankVisible);
        // 前三名的序号使用专属颜色
        if (position == 0) {
            // Positions 0 to 2 get the numbers 1 to 3 in red, yellow and blue. From position 3 on,
            // the index keeps its default color.
            holder.userView.setIndexWithColor(position + 1, Color.parseColor("#FFFF0000"));
        } else if (position == 1) {
            holder.userView.setIndexWithColor(position + 1, Color.parseColor("#FFFFBC02"));
        } else if (position == 2) {
            holder.userView.setIndexWithColor(position + 1, Color.parseColor("#FF007AFF"));
        } else {
            holder.userView.setIndex(position + 1);
        }
        holder.userView.setUserInfo(bean);
        // Called last, so subclass data is applied after the shared index and user info.
        bindExtraData(holder, position);
    }

    public abstract void bindExtraData(VH holder, int position);


    static class UserViewHolder extends BaseRvAdapter.BaseViewHolder {

        public RoomUserBaseView userView;

        public UserViewHolder(View itemView) {
            super(itemView);
            // The cast needs every row view to be a RoomUserBaseView, which createItemViewHolder
            // ensures by always creating one.
            userView = (RoomUserBaseView) itemView;
        }
    }
}
