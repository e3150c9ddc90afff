/*
 * Lists room users with visible ranks and adds each user's contribution count in a text view on
 * the right of the row. Ranks, their coloring and the user info come from RvRoomUserBaseAdapter.
 * This class only supplies the right-hand layout and its text.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

import app.util.CommonUtils;

public class RvRoomUserContributionAdapter extends RvRoomUserBaseAdapter<RvRoomUserContributionAdapter.ViewHolder> {

    public RvRoomUserContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView itemView) {
        itemView.setRightView(inflater.inflate(R.layout.item_rv_room_contribution, null));
        return new ViewHolder(itemView);
    }

    @Override
    public void bindExtraData(ViewHolder holder, int position) {
        RoomUserInfoBean bean = data.get(position);
        // The count is formatted by CommonUtils.formatCount and placed after the contribution
        // label prefix.
        holder.mTvContributionValue.setText(String.format("贡献 %s", CommonUtils.formatCount(bean.getContribution())));
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {

        public TextView mTvContributionValue;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
