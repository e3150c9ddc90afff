/*
 * Lists paint colors as Integer values and tracks one selected index. Each row draws its color in
 * two CircleViews and marks the row at selectedIndex as selected. A tap on another row moves the
 * selection, redraws every row so the old mark clears, and reports the tapped color to
 * clickListener. setSelectedIndex changes the selection without calling the listener, and
 * getSelectedColor returns the color at selectedIndex.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

import app.callback.ItemCallback;
import com.renverio.renverio.R;

public class RvDrawPaintColorAdapter extends BaseRvAdapter<Integer, RvDrawPaintColorAdapter.ViewHolder> {

    public app.callback.ItemCallback<Integer> clickListener;

    /**
     * Starts at 0, so getSelectedColor returns the first color until setSelectedIndex or a tap
     * changes it.
     */
    public int selectedIndex;

    public RvDrawPaintColorAdapter(Context context, app.callback.ItemCallback<Integer> clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedColor() {
        return data.get(selectedIndex);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_draw_paint_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The entry is unboxed to int, so a null entry fails here.
        int item = data.get(position);
        holder.mViewPaint.setGradientColors(item, item);
        holder.mViewSelect.setGradientColors(item, item);
        holder.mViewSelect.setSelected(selectedIndex == position);

        holder.mViewSelect.setOnClickListener(v -> {
            // Tapping the row that is already selected does nothing and does not call the
            // listener.
            if (selectedIndex != position) {
                selectedIndex = position;
                notifyDataSetChanged();
                if (null != clickListener) {
                    clickListener.onItem(item);
                }
            }
        });
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public CircleView mViewPaint;
        public CircleView mViewSelect;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
