/*
 * Fills the list with fixed rows from item_trend_place; the number of rows is the number of items
 * in its data.
 */
package com.renverio.renverio.module.trend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;

/**
 * Placeholder rows shown in the trend list until the first page of trends arrives.
 */
public class RvTrendPlaceAdapter extends BaseRvAdapter<Object, BaseRvAdapter.BaseViewHolder> {

    public RvTrendPlaceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trend_place, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * The rows carry no per-item content, so there is nothing to bind.
     */
    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
    }
}
