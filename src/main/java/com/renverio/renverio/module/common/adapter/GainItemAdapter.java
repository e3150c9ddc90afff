/*
 * Shows a list of GainBean.ItemData in a RecyclerView, one inflated adapter_of_gain_item row per
 * item. BaseRvAdapter calls createItemViewHolder to build rows and bindItemViewHolder to fill them
 * from its data list, loading the item image into the row and writing the name and count text.
 */
package com.renverio.renverio.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GainBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

public class GainItemAdapter extends BaseRvAdapter<GainBean.ItemData, GainItemAdapter.ViewHolder> {


    public GainItemAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_of_gain_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        final GainBean.ItemData item = data.get(position);
        ImageLoader.with(holder.mIvImage).load(ImageUrlUtils.buildUrl("", item.getImg())).into(holder.mIvImage);
        // Name and count description are joined with no separator between them.
        holder.mTvCount.setText(item.getName() + item.getCountDesc());
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvImage;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
