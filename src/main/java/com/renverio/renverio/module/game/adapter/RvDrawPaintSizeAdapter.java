/*
 * Lists paint sizes as Integer values. Each row sizes a preview dot from its value and tints the
 * dot and its selection ring with selectedColor. That color starts from one of two color resources
 * chosen by darkTheme; setSelectedColor replaces it, recolors shapeDrawable and redraws all rows.
 * Selection works by index: a tap on a new row moves selectedIndex, refreshes every row and passes
 * the size to clickListener, while setSelectedIndex changes it without calling the listener.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.CircleView;

import app.callback.ItemCallback;
import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class RvDrawPaintSizeAdapter extends BaseRvAdapter<Integer, RvDrawPaintSizeAdapter.ViewHolder> {

    public app.callback.ItemCallback<Integer> clickListener;

    public boolean darkTheme;

    public int selectedIndex;

    public int selectedColor;

    public final GradientDrawable shapeDrawable;

    public RvDrawPaintSizeAdapter(Context context, boolean darkTheme, app.callback.ItemCallback<Integer> clickListener) {
        super(context);
        this.darkTheme = darkTheme;
        // If darkTheme is set, color_selected_color_2 is the starting tint for dots, rings and
        // shapeDrawable; otherwise color_selected_color is.
        if (darkTheme) {
            selectedColor = context.getResources().getColor(R.color.color_selected_color_2);
        } else {
            selectedColor = context.getResources().getColor(R.color.color_selected_color);
        }
        this.clickListener = clickListener;
        // An oval GradientDrawable filled with selectedColor. setSelectedColor keeps its fill in
        // step with the field.
        shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.OVAL);
        shapeDrawable.setColor(selectedColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        shapeDrawable.setColor(selectedColor);
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }


    /**
     * Returns the size at selectedIndex, which is 0 until setSelectedIndex or a tap changes it.
     */
    public int getSelectedSize() {
        return data.get(selectedIndex);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_draw_paint_size, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        int item = data.get(position);

        // The item value is the paint size; the preview dot is scaled to it
        ViewGroup.LayoutParams layoutParams = holder.mViewPaint.getLayoutParams();
        // The same converted value goes to both width and height, so the dot stays square. Calling
        // setLayoutParams afterwards makes the view lay out again at the new size.
        layoutParams.width = ResourceUtils.dp2px(context, item);
        layoutParams.height = ResourceUtils.dp2px(context, item);
        holder.mViewPaint.setLayoutParams(layoutParams);
        holder.mViewPaint.setGradientColors(selectedColor, selectedColor);
        holder.mViewSelect.setGradientColors(selectedColor, selectedColor);
        holder.mViewSelect.setSelected(selectedIndex == position);

        holder.mViewSelect.setOnClickListener(v -> {
            // Only a tap on a different row moves the selection. The listener receives the size
            // value, not the index.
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
