/*
 * Lists wedding halls using two row layouts. Entries with an empty or null id get
 * item_wedding_hall_2 through PlaceholderViewHolder, and all others get item_wedding_hall through
 * HallViewHolder. getItemViewType makes the choice for each position and createItemViewHolder maps
 * it to a layout, so the two methods must agree on the value 1.
 */
package com.renverio.renverio.module.room.wedding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingHallListBean;
import com.renverio.renverio.R;

/**
 * 婚礼堂列表adapter
 */
public class WeddingHallAdapter extends BaseRvAdapter<WeddingHallListBean.WeddingHall, BaseRvAdapter.BaseViewHolder> {

    public WeddingHallAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is an entry without an id
        return viewType == 1
                ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_wedding_hall_2, parent, false))
                : new HallViewHolder(inflater.inflate(R.layout.item_wedding_hall, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so either kind of id gives type 1. Every
        // other entry falls back to the inherited type.
        return TextUtils.isEmpty(data.get(position).get_id()) ? 1 : super.getItemViewType(position);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {

    }

    /**
     * These two empty holder types exist only so each layout gets its own holder class.
     */
    static class HallViewHolder extends BaseViewHolder {
        public HallViewHolder(View view) {
            super(view);
        }
    }

    static class PlaceholderViewHolder extends BaseViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
