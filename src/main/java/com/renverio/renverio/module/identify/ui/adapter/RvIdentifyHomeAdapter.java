/*
 * Shows a list of CodeMessage items where each row is only a background image. The row layout is
 * inflated in createItemViewHolder, and bindItemViewHolder paints the row's single view from the
 * item's code.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;

import app.identify.model.CodeMessage;
import com.renverio.renverio.R;

/**
 * 身份鉴定首页 adapter
 */
public class RvIdentifyHomeAdapter extends BaseRvAdapter<CodeMessage, RvIdentifyHomeAdapter.ViewHolder> {

    public RvIdentifyHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, while
        // the parent still supplies the layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_identify_home, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i) {
        CodeMessage data = this.data.get(i);

        // getCode is used directly as a resource id, so it must name a drawable or color; a value
        // of 0 removes the background.
        viewHolder.mLayoutItemView.setBackgroundResource(data.getCode());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public View mLayoutItemView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
