/*
 * Shows LocalMusicItem rows in one of three layouts, chosen by each item's type, and keeps the
 * selected entries in a separate items list. Rows come from the base class's data list:
 * getItemViewType reads the type, createItemViewHolder picks the layout, and bindItemViewHolder
 * sets the name. For checkbox rows it also ticks the box when the item is in items.
 * toggleSelection flips an item's membership and redraws only the given position.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.common.core.module.music.model.LocalMusicItem;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvMusicExplorerAdapter extends BaseRvAdapter<LocalMusicItem, RvMusicExplorerAdapter.ExplorerHolder> {

    /**
     * Holds the selected items, separate from the displayed data. Membership is tested with
     * contains, so the item's equals decides whether two entries are the same.
     */
    public ArrayList<LocalMusicItem> items = new ArrayList<>();

    public RvMusicExplorerAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole selection with the given entries and redraws every row so each checkbox
     * is recomputed.
     */
    public void setItems(List<LocalMusicItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter the selection
     * directly.
     */
    public ArrayList<LocalMusicItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public ExplorerHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_rv_music_explorer, parent, false);
            return new ExplorerHolder(view);
        } else if (viewType == 2) {
            // type 2 rows carry a selection checkbox
            View view = inflater.inflate(R.layout.item_rv_music_explorer_2, parent, false);
            return new MusicHolder(view);
        }

        // Any type other than 1 or 2 falls through to the third layout with a plain
        // ExplorerHolder, which has no checkbox.
        View view = inflater.inflate(R.layout.item_rv_music_explorer_3, parent, false);
        return new ExplorerHolder(view);
    }

    @Override
    public void bindItemViewHolder(ExplorerHolder holder, int position) {
        LocalMusicItem item = data.get(position);
        holder.tvName.setText(item.getName());

        if (holder instanceof MusicHolder) {
            ((MusicHolder)holder).cbSelect.setChecked(items.contains(item));
        }
    }

    public void toggleSelection(LocalMusicItem item, int position) {
        if (items.contains(item)) {
            items.remove(item);
        } else {
            items.add(item);
        }

        notifyItemChanged(position);
    }

    static class ExplorerHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView tvName;

        public ExplorerHolder(View itemView) {
            super(itemView);
        }

    }

    static class MusicHolder extends ExplorerHolder {

        public CheckBox cbSelect;

        public MusicHolder(View itemView) {
            super(itemView);
        }

    }

}
