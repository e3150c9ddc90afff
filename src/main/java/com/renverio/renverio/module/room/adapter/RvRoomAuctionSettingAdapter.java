/*
 * Shows flagged labels in two row kinds and tracks one selected row by its index. getItemViewType
 * sends each item to the plain or the editable layout, createItemViewHolder inflates the matching
 * holder, and bindItemViewHolder fills it. A tap on a row writes selectedPosition and redraws
 * every row so that only that row shows as selected. getSelectedItem reads that item back. Edits
 * in an editable row reach an AuctionSettingTextWatcher built from this adapter and the row's
 * item.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

import app.room.adapter.AuctionSettingTextWatcher;
import app.room.config.FlaggedLabel;
import app.util.view.keyboard.KeyboardUtils;

public class RvRoomAuctionSettingAdapter extends BaseRvAdapter<FlaggedLabel, BaseRvAdapter.BaseViewHolder> {

    /**
     * -1 means no row is selected, and getSelectedItem then returns null. Any other value must be
     * a valid index into data.
     */
    public int selectedPosition = -1;

    public RvRoomAuctionSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // 0 is the type for unflagged items. Any other value, which getItemViewType returns as 1,
        // gets the editable holder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_rv_auction_setting, parent, false);
            viewHolder = new ViewHolder(view);
        } else {
            View view1 = inflater.inflate(R.layout.item_rv_auction_setting_edit, parent, false);
            viewHolder = new EditHolder(view1);
        }
        return viewHolder;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The whole list is refreshed so the previously selected row and the new one both update
        // their selected state.
        notifyDataSetChanged();
    }

    public FlaggedLabel getSelectedItem() {
        return selectedPosition == -1 ? null : data.get(selectedPosition);
    }

    // Flagged items use the editable layout
    @Override
    public int getItemViewType(int position) {
        FlaggedLabel item = data.get(position);
        return item.getFlagged() ? 1 : 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        FlaggedLabel item = data.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.mTvContent.setText(item.getLabel());
            holder1.mTvContent.setSelected(position == selectedPosition);
            holder1.mTvContent.setOnClickListener(v -> {
                selectedPosition = position;
                KeyboardUtils.hideKeyboard(((ViewHolder) holder).mTvContent);
                notifyDataSetChanged();
            });
        } else if (holder instanceof EditHolder) {
            EditHolder holder1 = (EditHolder) holder;
            // A recycled holder still carries the watcher of its earlier item. It is removed
            // before setText so that filling in the new label is not reported through the old
            // item's watcher.
            if (holder1.watcher != null) {
                holder1.mTvContent.removeTextChangedListener(holder1.watcher);
            }
            holder1.mTvContent.setText(item.getLabel());
            holder1.mTvContent.setHint("自定义");
            holder1.mTvContent.setSelected(position == selectedPosition);
            holder1.mTvContent.setSelection(holder1.mTvContent.length());
            holder1.mTvContent.requestFocus();
            holder1.mTvContent.setOnClickListener(v -> {
                selectedPosition = position;
                // If the label still equals the hint text, the field is emptied so typing starts
                // from blank.
                if (TextUtils.equals("自定义", item.getLabel())) {
                    ((EditHolder) holder).mTvContent.setText("");
                }
                KeyboardUtils.showKeyboard(((EditHolder) holder).mTvContent);
                notifyDataSetChanged();
            });
            // A new watcher is made on every bind so edits go to this item. It is kept on the
            // holder so the next bind can detach it.
            holder1.watcher = new AuctionSettingTextWatcher(this, item);
            holder1.mTvContent.addTextChangedListener(holder1.watcher);
        }

    }

    static class ViewHolder extends BaseViewHolder {

        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class EditHolder extends BaseViewHolder {

        public EditText mTvContent;

        AuctionSettingTextWatcher watcher;

        public EditHolder(View itemView) {
            super(itemView);
        }
    }
}
