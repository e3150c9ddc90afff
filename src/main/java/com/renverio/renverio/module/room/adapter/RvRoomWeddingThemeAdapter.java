/*
 * Shows GradientTheme entries as a single-choice list. Each tile shows the theme's image, and the
 * tile at selectedPosition gets a stroked background. A click on another tile moves the selection
 * and redraws the list. getSelectedItem returns the theme at that index.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.RatioFrameLayout;

import app.room.config.GradientTheme;

/**
 * 婚礼主题列表
 */
public class RvRoomWeddingThemeAdapter extends BaseRvAdapter<GradientTheme, RvRoomWeddingThemeAdapter.ViewHolder> {

    /**
     * Defaults to 0, which is the first theme. It is never checked against the data size, so
     * callers must keep it within data before calling getSelectedItem.
     */
    public int selectedPosition;
    public RvRoomWeddingThemeAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            // Clicking the tile that is already selected does nothing. Otherwise the whole list is
            // redrawn so both the old and the new tile update their borders.
            if(this.selectedPosition!=position){
                this.selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the adapter for chaining. For example, setSelectedPosition(2) followed by
     * getSelectedItem() yields data.get(2).
     */
    public RvRoomWeddingThemeAdapter setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
        return this;
    }

    public GradientTheme getSelectedItem(){
        return data.get(selectedPosition);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.room_rv_wedding_theme_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GradientTheme item = data.get(position);
        holder.mIvTheme.setImageResource(item.getDescRes());
        if(selectedPosition==position){
            holder.mLayoutBg.setBackgroundResource(R.drawable.bg_stroke_ff00fff3_corners_9_solid_000000);
        }else {
            // Clearing the background matters because a recycled holder may still carry the border
            // from a previously selected row.
            holder.mLayoutBg.setBackground(null);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        public ImageView mIvTheme;
        public RatioFrameLayout mLayoutBg;
        public ViewHolder(View view) {
            super(view);
        }
    }
}
