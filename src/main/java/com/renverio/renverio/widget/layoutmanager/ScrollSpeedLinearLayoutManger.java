package com.renverio.renverio.widget.layoutmanager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose smoothScrollToPosition rolls at a steady 0.6 px per ms, the speed the
 * lottery reels work out their start position from.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private static final float PIXELS_PER_MILLISECOND = 0.6f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 1f / PIXELS_PER_MILLISECOND;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
