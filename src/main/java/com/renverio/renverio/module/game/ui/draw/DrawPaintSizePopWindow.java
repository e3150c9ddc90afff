/*
 * Shows a non-focusable popup with a horizontal row of four preset paint sizes and an optional
 * clear button. The constructor stores the clear flag and the size callback, and initViews hands
 * both to RvDrawPaintSizeAdapter, which owns the selection. The size methods read or set that
 * selection through the adapter. A tap on the clear button goes to the listener set with
 * setOnClearListener.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemCallback;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BasePopupWindow;
import com.renverio.renverio.module.game.adapter.RvDrawPaintSizeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 画笔尺寸
 *
 */

public class DrawPaintSizePopWindow extends BasePopupWindow {

    public RecyclerView mRecyclerView;
    public TextView mTvClear;

    @Override
    public int getLayoutId() {
        return R.layout.include_popup_chat_draw_size;
    }

    public RvDrawPaintSizeAdapter sizeAdapter;
    public boolean showClear;
    public ItemCallback<Integer> sizeListener;
    public ItemCallback<View> clearListener;

    public DrawPaintSizePopWindow(Context context, boolean showClear, ItemCallback<Integer> listener) {
        super(context);
        this.showClear = showClear;
        this.sizeListener = listener;
        // Both fields are assigned before this call, because if the views were built earlier the
        // adapter would receive false and a null callback.
        initPopup();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DrawPaintSizePopWindow setOnClearListener(ItemCallback<View> listener) {
        this.clearListener = listener;
        return this;
    }

    @Override
    public void initViews() {
        setFocusable(false);
        setOutsideTouchable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        sizeAdapter = new RvDrawPaintSizeAdapter(context, showClear, sizeListener);

        // Ascending presets, so index 0 holds 4.
        List<Integer> sizes = new ArrayList<>();
        sizes.add(4);
        sizes.add(8);
        sizes.add(12);
        sizes.add(18);
        sizeAdapter.setData2(sizes);
        mRecyclerView.setAdapter(sizeAdapter);

        mTvClear.setVisibility(showClear ? View.VISIBLE : View.GONE);
    }

    /**
     * Tints the size dots with the given paint colour; the selected size is kept.
     */
    public void selectSize(int size) {
        sizeAdapter.setSelectedColor(size);
    }

    public int getSelectedSize() {
        return sizeAdapter.getSelectedSize();
    }

    /**
     * Selects index 0, the preset of size 4.
     */
    public void resetSize() {
        sizeAdapter.setSelectedIndex(0);
    }

    /**
     * The popup closes only when a clear listener exists; without one, a tap on the clear button
     * neither calls back nor dismisses.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_clear) {
            if (clearListener != null) {
                clearListener.onItem(v);
                dismiss();
            }
        }
    }

}
