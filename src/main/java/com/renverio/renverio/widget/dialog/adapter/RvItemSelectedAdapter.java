/*
 * Lists selectable items, each with an optional icon and a title. The row whose item is the same
 * object as selectedItem is highlighted. Binding fills in missing values on the item itself before
 * drawing, so these defaults stay on the item after the first bind. The item's own isSelected flag
 * picks between its normal and selected icon and text.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;
import com.renverio.renverio.R;

public class RvItemSelectedAdapter extends BaseRvAdapter<ItemSelectedPopupWindow.SelectableItem, RvItemSelectedAdapter.ViewHolder> {

    public ItemSelectedPopupWindow.SelectableItem selectedItem;

    public RvItemSelectedAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the item to highlight and redraws every row. It returns this so calls can be chained.
     */
    public RvItemSelectedAdapter setSelectedItem(ItemSelectedPopupWindow.SelectableItem selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_item_selected, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        ItemSelectedPopupWindow.SelectableItem item = data.get(position);
        // A count of 0 takes the type value. The selected icon then falls back to the normal icon
        // resource.
        if (item.getCount() == 0) {
            item.setCount(item.getType());
        }
        // An empty or null subtitle takes the title, so selected text always has a value.
        if (TextUtils.isEmpty(item.getSubtitle())) {
            item.setSubtitle(item.getTitle());
        }
        // A type of 0 means no icon, so the image view is hidden.
        holder.mIvItem.setVisibility(item.getType() == 0 ? View.GONE : View.VISIBLE);
        // The type and count values are used as drawable resource ids: count for the selected
        // icon, type for the normal one.
        holder.mIvItem.setImageResource(item.isSelected() ? item.getCount() : item.getType());
        holder.mTvItem.setText(item.isSelected() ? item.getSubtitle() : item.getTitle());
        // Highlighting compares by identity, not equals, so selectedItem must be an instance from
        // the adapter's data.
        holder.mLayoutItem.setSelected(item == selectedItem);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public View mLayoutItem;
        public ImageView mIvItem;
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
