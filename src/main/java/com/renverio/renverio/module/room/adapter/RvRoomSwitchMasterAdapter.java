/*
 * Lists room users with ranks hidden, each row carrying a switch button that reports the row's
 * user to a callback. RvRoomUserBaseAdapter builds each RoomUserBaseView and fills its index and
 * user info. It then calls createViewHolder and bindExtraData here for the right-hand switch view
 * and its click handling.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

import app.callback.ItemCallback;

public class RvRoomSwitchMasterAdapter extends RvRoomUserBaseAdapter<RvRoomSwitchMasterAdapter.ViewHolder> {

    public app.callback.ItemCallback<RoomUserInfoBean> listener;

    public RvRoomSwitchMasterAdapter(Context context) {
        super(context, false);
    }

    /**
     * Returns this so the adapter can be created and given its listener in one chained expression.
     */
    public RvRoomSwitchMasterAdapter setListener(app.callback.ItemCallback<RoomUserInfoBean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView itemView) {
        itemView.setRightView(inflater.inflate(R.layout.item_rv_room_switch_master, null));
        return new ViewHolder(itemView);
    }

    @Override
    public void bindExtraData(ViewHolder holder, int position) {
        RoomUserInfoBean bean = data.get(position);
        // The handler captures the bean from this bind, and a null listener makes the click do
        // nothing.
        holder.mTvSwitch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItem(bean);
            }
        });
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {

        public TextView mTvSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
