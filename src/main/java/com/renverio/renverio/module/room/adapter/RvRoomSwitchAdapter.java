/*
 * Shows room types as icons and highlights the one whose name equals selectedKey. A tap stores
 * that item's name and refreshes all rows, so exactly the matching rows get the highlight
 * background. Callers can preset the key and read it back after the user's choice.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.renverio.base.BaseRvAdapter;

import app.room.config.RoomTypeItem;
import com.renverio.renverio.R;

public class RvRoomSwitchAdapter extends BaseRvAdapter<RoomTypeItem, RvRoomSwitchAdapter.ViewHolder> {
    /**
     * Compared by name, not position, so the highlight follows the item if the list order changes.
     */
    public String selectedKey;

    public RvRoomSwitchAdapter(Context context) {
        super(context);
        setOnItemClickListener((entity, position) -> {
            selectedKey = entity.getName();
            notifyDataSetChanged();
        });
    }

    /**
     * Only stores the key; no refresh happens, so set it before the rows are first bound.
     */
    public RvRoomSwitchAdapter setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
        return this;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        View itemView = inflater.inflate(R.layout.item_rv_room_switch, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        final RoomTypeItem item = data.get(position);
        // TextUtils.equals treats two nulls as equal, so a null selectedKey also highlights any
        // item whose name is null.
        if (TextUtils.equals(item.getName(), selectedKey)) {
            holder.mViewParent.setBackgroundResource(R.drawable.ic_rv_room_switch_adapter_5);
        } else {
            // The background is cleared explicitly so a recycled row that was highlighted does not
            // keep it.
            holder.mViewParent.setBackground(null);
        }
        // The icon is drawn as the view's background from the item's resource.
        holder.mViewIcon.setBackgroundResource(item.getIconRes());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public View mViewIcon;
        public FrameLayout mViewParent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
