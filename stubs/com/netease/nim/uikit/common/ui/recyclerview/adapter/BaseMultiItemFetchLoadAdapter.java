// Stand-in for the NetEase UIKit's BaseMultiItemFetchLoadAdapter: a fetch/load list whose items are bound by
// holder classes chosen per item type (each made with the adapter as its one constructor argument).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {

    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private final Map<Integer, Map<String, RecyclerViewHolder>> holders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    /** The item type of an item. */
    protected abstract int getViewType(T item);

    /** A key that stays with the item, so its holder object is reused for it. */
    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        int type = getViewType(item);
        Map<String, RecyclerViewHolder> byKey = holders.get(type);
        if (byKey == null) {
            byKey = new HashMap<>();
            holders.put(type, byKey);
        }
        String key = getItemKey(item);
        RecyclerViewHolder itemHolder = byKey.get(key);
        if (itemHolder == null) {
            try {
                itemHolder = holderClasses.get(type).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + holderClasses.get(type), e);
            }
            byKey.put(key, itemHolder);
        }
        itemHolder.convert(holder, item, position, isScrolling);
    }
}
