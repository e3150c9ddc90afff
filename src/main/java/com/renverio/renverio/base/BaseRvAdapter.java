/*
 * Base RecyclerView adapter that keeps its items in one mutable list, created empty in the
 * constructor, and offers position-checked edits that each send the matching change notification.
 * Subclasses build and fill holders through createItemViewHolder and bindItemViewHolder, and
 * onBindViewHolder adds click and long-click handlers when listeners are set. The bulk setters
 * reject a null list with a RuntimeException and copy its elements into the adapter's own list
 * instead of keeping the caller's list.
 */
package com.renverio.renverio.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.toast.ToastUtils;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRvAdapter<T, VH extends BaseRvAdapter.BaseViewHolder>
        extends RecyclerView.Adapter<VH> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * getItemCount, isEmpty and getDataCount treat null as empty; the other methods read the list
     * without a null check.
     */
    public List<T> data;
    public ItemCallback<T> itemClickListener;
    public ItemCallback<T> itemLongClickListener;

    public BaseRvAdapter(Context context) {
        this.context = context;
        String inflaterService = Context.LAYOUT_INFLATER_SERVICE;
        this.inflater = (LayoutInflater) context.getSystemService(inflaterService);

        data = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public List<T> getData() {
        return data;
    }

    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    public int getDataCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void clearData() {
        if (data != null && data.size() > 0) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range positions are ignored silently; a valid one replaces the item and refreshes
     * that row.
     */
    public final void setItem(int position, T item) {
        if (position >= 0 && position < data.size()) {
            data.set(position, item);
            notifyItemChanged(position);
        }
    }

    public final T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * position may equal size, which appends; null items and positions outside 0..size are
     * ignored.
     */
    public final void insertItem(int position, T item) {
        if (item != null && position >= 0 && position <= data.size()) {
            data.add(position, item);
            notifyItemInserted(position);
        }
    }

    public final void removeItemAt(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Finds the first element equal to item by equals and puts item in its place; nothing happens
     * when no element matches.
     */
    public final void replaceItem(T item) {
        if (item == null) {
            return;
        }

        int position = data.indexOf(item);

        if (position != -1) {
            data.set(position, item);
            notifyItemChanged(position);
        }
    }

    public final void replaceItemAt(int position, T item) {
        if (item != null && position >= 0 && position < data.size()) {
            data.set(position, item);
            notifyItemChanged(position);
        }
    }

    /**
     * The null check here is on the adapter's own list; item itself is not checked. The new row's
     * index is size - 1 after the add.
     */
    public void addData(T item) {
        checkData(data);
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<T> list) {
        checkData(list);
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * pos must be within 0..size, or List.addAll throws IndexOutOfBoundsException.
     */
    public void addData(int pos, List<T> list) {
        checkData(list);
        data.addAll(pos, list);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other add methods, this does no null or range check; an invalid pos throws.
     */
    public void addData(int pos, T item) {
        data.add(pos, item);
        notifyItemInserted(pos);
    }

    public void removeData(List<T> list) {
        checkData(list);
        data.removeAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents without notifying the adapter, so the caller must trigger a refresh.
     */
    public void resetData(List<T> list) {
        checkData(list);
        data.clear();
        data.addAll(list);
    }

    public void setData(List<T> list) {
        checkData(list);
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setData2(List<T> list) {
        setData(list);
    }

    /**
     * Removes only the first equal element and refreshes the whole list, even when nothing
     * matched.
     */
    public void removeItem(T item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Only null is rejected; an empty list passes.
     */
    public final void checkData(Collection<T> list) {
        if (list == null) {
            throw new RuntimeException("must set data");
        }
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {

        bindItemViewHolder(holder, position);

        // item is captured at bind time; the position is read from the holder when the event fires.
        final T item = data.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Reading the position at click time keeps it correct after inserts or removals
                // above this row; NO_POSITION makes the click do nothing.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemAction(item, current);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
                itemLongClickListener.onItemAction(item, current);
                return true;
            });
        }

    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(VH holder, int position);

    public void showToast(final String text) {
        ToastUtils.show(text);
    }

    public void showToastRes(final int textResId) {
        ToastUtils.showResource(textResId);
    }

    public void logError(Throwable throwable) {
        ToastUtils.showError(throwable);
    }

    public void setOnItemClickListener(ItemCallback<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(ItemCallback<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Callback shape shared by the click and long-click listeners: the item bound to the row and
     * its current adapter position.
     */
    public interface ItemCallback<T> {
        void onItemAction(T item, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binds the ButterKnife fields of the holder subclass to the item view at
            // construction.
            ButterKnife.bind(this, itemView);
        }
    }
}
