/*
 * Places every adapter item on each layout pass and wraps to a new row when the next item, with
 * its margins, would pass the right padding edge. Each row is as tall as its tallest item.
 * onLayoutChildren records the total content height, and scrollVerticallyBy clamps the shared
 * scroll offset against it. Both layout and scrolling shift the children by that offset.
 */
package com.renverio.renverio.widget.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out like words in a text: left to right, starting a new row when the next item
 * does not fit, each at its own size. The list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels the content is scrolled up, kept between 0 and contentHeight minus the view height.
     */
    private int scrollOffset;
    /**
     * Height of all rows plus the top and bottom padding, set by onLayoutChildren and read when
     * scrolling.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts from scrap and rebuilds all rows from position 0.
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            int fullHeight = height + lp.topMargin + lp.bottomMargin;
            // The x > left test places an item that is first in its row there even if it is wider
            // than the row, so no empty row is ever produced.
            if (x + fullWidth > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - scrollOffset,
                    x + lp.leftMargin + width, y + lp.topMargin + height - scrollOffset);
            x += fullWidth;
            rowHeight = Math.max(rowHeight, fullHeight);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        int oldOffset = scrollOffset;
        // When the data shrinks, the old offset may point past the end. It is clamped, and the
        // children are shifted by the difference. For example, offset 400 with content 900 and
        // view height 700 becomes 200, and the items move down 200 px.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(oldOffset - scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        // consumed is the part of dy actually scrolled, and returning less than dy tells
        // RecyclerView that an edge was reached.
        int target = Math.max(0, Math.min(scrollOffset + dy, max));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
