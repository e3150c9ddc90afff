/*
 * Lists room users without ranks, each with a select button whose label depends on ownerMode.
 * Clicking a row's button passes that user and position to the OnMemberSelectListener.
 * setOwnerMode switches the label on every row by redrawing the list.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

public class RvRoomUserLoveAdapter extends RvRoomUserBaseAdapter<RvRoomUserLoveAdapter.ViewHolder> {

    public OnMemberSelectListener listener;
    public boolean ownerMode;

    public RvRoomUserLoveAdapter(Context context) {
        super(context, false);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView itemView) {
        itemView.setRightView(inflater.inflate(R.layout.item_rv_room_master_select, null));
        return new ViewHolder(itemView);
    }

    @Override
    public void bindExtraData(ViewHolder holder, int position) {
        // The time text is hidden on every row of this list.
        holder.tvWaitBtnTime.setVisibility(View.GONE);
        // True gives the select-as-owner label and false gives the select-as-member label.
        holder.tvWaitBtnText.setText(ownerMode ? "选为房主" : "选为成员");
        RoomUserInfoBean bean = data.get(position);
        // The position passed on is the one from this bind, not a fresh lookup at click time.
        holder.layoutWaitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMemberSelect(bean, position);
            }
        });
    }

    public void setOwnerMode(boolean ownerMode) {
        this.ownerMode = ownerMode;
        // Rows already on screen keep the old label until they are rebound, so the whole list is
        // refreshed here.
        notifyDataSetChanged();
    }

    public void setListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {

        public TextView tvWaitBtnTime;

        public TextView tvWaitBtnText;

        public View layoutWaitButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnMemberSelectListener {

        void onMemberSelect(RoomUserInfoBean bean, int position);
    }
}
