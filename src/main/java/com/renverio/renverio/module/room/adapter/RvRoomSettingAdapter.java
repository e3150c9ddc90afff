/*
 * Shows a grid or list of room setting entries. Each row has an icon, a text and a VIP tip, and
 * its enabled state follows the entry. Rows come from BaseRvAdapter's data list and are filled in
 * bindItemViewHolder.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomSettingItem;
import com.renverio.renverio.R;

public class RvRoomSettingAdapter extends BaseRvAdapter<RoomSettingItem, RvRoomSettingAdapter.ViewHolder> {
    public RvRoomSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        View itemView = inflater.inflate(R.layout.item_rv_room_setting_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Icon and text are set on every bind, so a recycled row never keeps an earlier entry's
        // content.
        RoomSettingItem item = data.get(position);
        holder.ivItem.setImageResource(item.getImageId());
        holder.tvItem.setText(item.getText());

        // The same enabled flag goes to icon, text and container, so all three can change look
        // together and the disabled look is consistent.
        holder.ivItem.setEnabled(item.isEnable());
        holder.tvItem.setEnabled(item.isEnable());
        holder.layoutItem.setEnabled(item.isEnable());

        // INVISIBLE keeps the tip's space reserved whether or not the entry needs VIP.
        holder.ivVipTip.setVisibility(item.isVip() ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView ivItem;
        public TextView tvItem;
        public ImageView ivVipTip;
        public View layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
