/*
 * Shows a popup with a vertical list of SelectableItem rows. A tap on a row flips its selected
 * flag, redraws that row, dismisses the popup, then runs the item's own option callback and
 * finally notifies selectListener. Items passed to the constructor reach the adapter in initViews.
 * addItem and updateItem change the list afterwards.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.widget.dialog.adapter.RvItemSelectedAdapter;

import app.callback.ItemCallback;
import app.callback.VoidCallback;

import java.util.List;
import com.renverio.renverio.R;

public class ItemSelectedPopupWindow extends BasePopupWindow {

    /**
     * The initial rows. initViews passes this same list to the adapter.
     */
    public List<SelectableItem> items = null;
    public ItemCallback<SelectableItem> selectListener = null;

    public RvItemSelectedAdapter adapter;

    public RecyclerView mRvItems;

    /**
     * items is assigned before initPopup() is called; initViews reads that field.
     */
    public ItemSelectedPopupWindow(Context context, List<SelectableItem> items) {
        super(context);

        this.items = items;

        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_item_selected;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RvItemSelectedAdapter(context);
        adapter.setData2(items);
        // The toggle happens before the callbacks, so both the option and selectListener see the
        // new selected value. Dismissal happens first, so either callback may open other UI.
        adapter.setOnItemClickListener((item, position) -> {
            item.setSelected(!SelectableItem.isSelectedItem(item));
            adapter.notifyItemChanged(position);
            dismiss();

            if (item.getOption() != null) {
                item.getOption().execute();
            }

            if (selectListener != null) {
                selectListener.onItem(item);
            }
        });
        mRvItems.setAdapter(adapter);
    }

    /**
     * Read at click time, so setting it after the popup is built still takes effect.
     */
    public void setSelectListener(ItemCallback<SelectableItem> listener) {
        this.selectListener = listener;
    }

    /**
     * Both methods use the adapter created in initViews, so they need setup to have run.
     */
    public void addItem(SelectableItem item) {
        adapter.addData(item);
    }

    public void updateItem(SelectableItem item) {
        adapter.replaceItem(item);
    }

    /**
     * A plain row model. Each constructor sets only its own arguments, leaving the subtitle null,
     * counts and type 0, selected false and option null.
     */
    public static class SelectableItem {

        public String title;
        public String subtitle;
        public int type;
        public int count;
        public boolean selected;

        /**
         * Run on tap when not null, before selectListener is notified.
         */
        public VoidCallback option;

        public SelectableItem(String title) {
            this.title = title;
        }

        public SelectableItem(String title, int type) {
            this.title = title;
            this.type = type;
        }

        public SelectableItem(String title, VoidCallback option) {
            this.title = title;
            this.option = option;
        }

        public SelectableItem(String title, String subtitle, int type, int count, boolean selected) {
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
            this.count = count;
            this.selected = selected;
        }

        /**
         * Static reader for the selected flag; the row tap handler uses it to flip the value.
         */
        public static boolean isSelectedItem(SelectableItem item) {
            return item.selected;
        }

        public VoidCallback getOption() {
            return option;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }

        public boolean isSelected() {
            return selected;
        }


        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
