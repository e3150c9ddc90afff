/*
 * Lists room users on the settings screen and gives each row a right-side button labelled "取消". A
 * tap on that button hands the row's user bean and position to the listener set through
 * setCancelListener. The shared user display comes from RvRoomUserBaseAdapter and
 * RoomUserBaseView. This adapter adds only the button layout, its text and its click.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.RoomUserBaseView;

/**
 * Description  房间设置-列表
 */
public class RvRoomUserSettingAdapter extends RvRoomUserBaseAdapter<RvRoomUserSettingAdapter.ViewHolder> {

    public OnCancelClickListener cancelListener;

    public RvRoomUserSettingAdapter(Context context) {
        super(context, false);
    }

    @Override
    public ViewHolder createViewHolder(RoomUserBaseView roomUserBaseView) {
        // The button layout is inflated with no root. Its root layout params are therefore
        // dropped, and placement is left to setRightView.
        roomUserBaseView.setRightView(inflater.inflate(R.layout.layout_room_user_button_wait, null));
        return new ViewHolder(roomUserBaseView);
    }

    @Override
    public void bindExtraData(ViewHolder holder, int position) {
        // The timer label in the shared wait-button layout stays hidden, because this list shows
        // only a cancel action.
        holder.tvWaitBtnTime.setVisibility(View.GONE);
        holder.tvWaitBtnText.setText("取消");
        RoomUserInfoBean bean = data.get(position);
        // The bean and position are captured at bind time. After the data changes, the row must be
        // rebound for the listener to get matching values.
        holder.layoutWaitButton.setOnClickListener(v -> {
            // If no listener has been set, a tap does nothing.
            if(cancelListener!=null){
                cancelListener.onCancel(bean, position);
            }
        });
    }

    static class ViewHolder extends RvRoomUserBaseAdapter.UserViewHolder {
        public TextView tvWaitBtnText;
        public TextView tvWaitBtnTime;
        public View layoutWaitButton;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public void setCancelListener(OnCancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnCancelClickListener{
        void onCancel(RoomUserInfoBean userInfoBean, int position);
    }
}
