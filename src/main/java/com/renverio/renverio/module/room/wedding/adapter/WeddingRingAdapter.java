/*
 * Lists wedding rings with a single row type. It inflates item_wedding_ring for every row into a
 * RingViewHolder, which adds nothing to the base holder.
 */
package com.renverio.renverio.module.room.wedding.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;
import com.renverio.renverio.R;

/**
 * 婚戒列表Adapter
 */
public class WeddingRingAdapter extends BaseRvAdapter<WeddingRingListBean.WeddingRing, WeddingRingAdapter.RingViewHolder> {

    public WeddingRingAdapter(Context context) {
        super(context);
    }

    @Override
    public RingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached. The list attaches it, and the
        // row still gets the parent's layout params.
        return new RingViewHolder(inflater.inflate(R.layout.item_wedding_ring, parent, false));
    }

    @Override
    public void bindItemViewHolder(RingViewHolder holder, int position) {

    }

    static class RingViewHolder extends BaseRvAdapter.BaseViewHolder {
        public RingViewHolder(View view) {
            super(view);
        }
    }
}
