/*
 * Shows room setting entries in two row kinds. An entry with id 0 becomes a plain row from its own
 * layout with nothing bound. Every other id gets the full row with icon, text, VIP tip and enabled
 * state. getItemViewType picks the kind and createItemViewHolder builds the matching holder.
 * bindItemViewHolder fills only full rows, and ids 3 and 4 also switch their icon state and text
 * when selected.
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

public class RvRoomSettingItemAdapter extends BaseRvAdapter<RoomSettingItem, BaseRvAdapter.BaseViewHolder> {
    public RvRoomSettingItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRvAdapter.BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        // Type 0 rows use a separate layout without bound views
        if (type == 0) {
            View itemView = inflater.inflate(R.layout.item_rv_room_setting_item_2, viewGroup, false);
            return new BaseRvAdapter.BaseViewHolder(itemView);
        }

        View itemView = inflater.inflate(R.layout.item_rv_room_setting_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        RoomSettingItem item = data.get(position);
        // Entry id 0 maps to view type 0 and any other id to 1; e.g. id 4 gives type 1.
        return item.getId() == 0 ? 0 : 1;
    }

    @Override
    public void bindItemViewHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
        // Rows built as plain BaseViewHolder fail this check and are left unbound.
        if (holder instanceof ViewHolder) {
            bindItem((ViewHolder) holder, position);
        }
    }

    public final void bindItem(ViewHolder holder, int position) {
        RoomSettingItem item = data.get(position);
        holder.ivItem.setImageResource(item.getImageId());
        holder.tvItem.setText(item.getText());

        holder.ivItem.setEnabled(item.isEnable());
        holder.tvItem.setEnabled(item.isEnable());
        holder.layoutItem.setEnabled(item.isEnable());

        holder.ivVipTip.setVisibility(item.isVip() ? View.VISIBLE : View.INVISIBLE);

        // For ids 4 and 3 the icon follows the selected flag, and while selected the label is
        // replaced by a fixed text. Otherwise the entry's own text set above stays.
        if (item.getId() == 4) {
            holder.ivItem.setSelected(item.isSelected());
            holder.tvItem.setText(item.isSelected() ? "房间解锁" : item.getText());
        } else if (item.getId() == 3) {
            holder.ivItem.setSelected(item.isSelected());
            holder.tvItem.setText(item.isSelected() ? "取消私信" : item.getText());
        } else {
            // Other ids force selected off, so a recycled holder that showed a selected id 3 or 4
            // row does not carry that state over.
            holder.ivItem.setSelected(false);
        }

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
