/*
 * Lays out a fixed, non-scrolling set of seat views, each one column wide, across the screen
 * width. Each layout pass scraps every attached view and re-adds all adapter items. layoutSeats
 * walks display slots in order and asks mapSeatIndex which adapter position fills each slot. It
 * then measures that view and places it in the left column, the right column or the bottom rows,
 * with the shared offsetY as the running top edge. getSeatView looks views up by adapter position,
 * not by display slot.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.App;

import app.util.ResourceUtils;

/**
 * 狼人杀座位布局：先自上而下排左列，再自上而下排右列，其余按行排在两列下方。
 * 4 列、每列 4 个时，座位号经 mapSeatIndex 映射后沿左列向下、沿底部向右、沿右列向上排列。
 */
public class GameWereLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Each item is screenWidth / columns wide, and the right column starts at columns - 1 item
     * widths.
     */
    public int columns;
    public int rowsPerColumn;
    public Rect itemRect;
    /**
     * Running top edge for the next item; layoutSeats resets it at the start of each pass and
     * again when the right column begins.
     */
    public int offsetY;
    public int screenWidth;

    /**
     * setAutoMeasureEnabled(true) is called before the screen width is read.
     */
    public GameWereLayoutManager(int columns, int rowsPerColumn) {
        itemRect = new Rect();
        this.columns = columns;
        this.rowsPerColumn = rowsPerColumn;
        setAutoMeasureEnabled(true);

        // Read once from the screen, not from the RecyclerView, so the layout assumes the list
        // spans the full screen width.
        screenWidth = ResourceUtils.getScreenSize(App.getInstance()).x;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {

    }

    /**
     * canScrollHorizontally() and canScrollVertically() both always return false.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, any attached views are cleared and nothing is laid out.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with nothing attached yet is skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        // All attached views are scrapped and every item is re-added, since the layout never
        // scrolls and shows all items at once.
        detachAndScrapAttachedViews(recycler);
        layoutSeats(recycler);
    }



    public final void layoutSeats(RecyclerView.Recycler recycler){
        offsetY = 0;
        int itemWidth = screenWidth / columns;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {

            int index = mapSeatIndex(i);
            View view = recycler.getViewForPosition(index);
            addView(view);
            // widthUsed is the full width minus itemWidth, so each child is measured against one
            // column's width.
            measureChildWithMargins(view, getWidth() - itemWidth, 0);

            int itemHeight = getDecoratedMeasuredHeight(view);

            if (i < rowsPerColumn) {
                itemRect.set(0, offsetY, itemWidth, offsetY + itemHeight);
                offsetY += itemHeight;
            } else if (i < rowsPerColumn * 2){
                if (i == rowsPerColumn)
                    offsetY = 0;
                // The right column ends at screenWidth, so it takes the remainder of the division;
                // 1081 px over 4 columns gives 270 px items and a 271 px right column.
                itemRect.set((columns - 1) * itemWidth, offsetY, screenWidth, offsetY + itemHeight);
                offsetY += itemHeight;
            } else {
                // With 4 columns and 4 rows per column, slot 9 gives 9 % 8 % 4 = 1, the second
                // column. offsetY only grows after the last column, so a whole row shares one top
                // edge.
                int currentColumn = i % (rowsPerColumn * 2) % columns;
                itemRect.set(itemWidth * currentColumn, offsetY, itemWidth * (currentColumn + 1), offsetY + itemHeight);
                if (currentColumn == columns - 1)
                    offsetY += itemHeight;
            }

            layoutDecorated(view, itemRect.left, itemRect.top, itemRect.right, itemRect.bottom);

        }
    }


    /**
     * Slots 0 to 3 keep their position, slots 4 to 7 take positions 11 down to 8, and slots 8 to
     * 11 take positions 4 to 7.
     */
    public final int mapSeatIndex(int index) {
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 11;
            case 5:
                return 10;
            case 6:
                return 9;
            case 7:
                return 8;
            case 8:
                return 4;
            case 9:
                return 5;
            case 10:
                return 6;
            case 11:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * The laid-out view of seat index (adapter position), or null while it is not laid out.
     */
    public final View getSeatView(int index) {
        return findViewByPosition(index);
    }
}
