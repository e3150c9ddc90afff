/*
 * A popup offering a horizontal row of fixed paint colours. Picks are reported through the
 * callback given to the adapter, and getSelectedColor and resetSelection both delegate to that
 * adapter. colorCallback is assigned before initPopup is called, and initViews reads that field
 * when it builds the adapter.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BasePopupWindow;
import app.callback.ItemCallback;
import com.renverio.renverio.module.game.adapter.RvDrawPaintColorAdapter;

import java.util.ArrayList;

public class DrawPaintColorPopWindow extends BasePopupWindow {

    public RecyclerView mRecyclerView;

    public RvDrawPaintColorAdapter colorAdapter;
    public ItemCallback<Integer> colorCallback;


    public DrawPaintColorPopWindow(Context context, ItemCallback<Integer> callback) {
        super(context);

        this.colorCallback = callback;

        initPopup();
    }

    @Override
    public void initViews() {
        setFocusable(false);
        setOutsideTouchable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        colorAdapter = new RvDrawPaintColorAdapter(context, colorCallback);
        // The list order is the display order. Every entry is written with alpha FF, so every
        // colour is opaque.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FF000000"));
        colors.add(Color.parseColor("#FFFF6168"));
        colors.add(Color.parseColor("#FFF97A25"));
        colors.add(Color.parseColor("#FFEDDD18"));
        colors.add(Color.parseColor("#FF00BE6A"));
        colors.add(Color.parseColor("#FF1A9BFA"));
        colors.add(Color.parseColor("#FFC38EED"));
        colors.add(Color.parseColor("#FF888888"));
        colors.add(Color.parseColor("#FF834A4A"));
        colors.add(Color.parseColor("#FFFF2D99"));
        colors.add(Color.parseColor("#FF6236FF"));
        colors.add(Color.parseColor("#FF1A9BFA"));
        colors.add(Color.parseColor("#FF16F4F0"));
        colors.add(Color.parseColor("#FF3EEE27"));
        colors.add(Color.parseColor("#FFFFF100"));
        colors.add(Color.parseColor("#FFE5E5E5"));
        colorAdapter.setData2(colors);
        mRecyclerView.setAdapter(colorAdapter);
    }

    /**
     * Delegates to the adapter created in initViews, so it is only valid once that has run.
     */
    public int getSelectedColor() {
        return colorAdapter.getSelectedColor();
    }

    /**
     * Selects index 0, the first colour added in initViews.
     */
    public void resetSelection() {
        colorAdapter.setSelectedIndex(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_draw_paint_color;
    }
}
