/*
 * Shows an adapter's first nine views as a grid. setAdapter links the adapter and the grid both
 * ways, so the adapter's notifyDataSetChanged reaches refresh. refresh asks the adapter for each
 * cell, offers the view cached at that position for reuse, wires the click listeners and re-adds
 * the cells as children in order. onMeasure then sizes every cell exactly from the size fields and
 * the count, and onLayout places each child by its index.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures laid out as a grid: one picture alone at the single image size, four as two
 * rows of two, any other count in rows of three. Cells are itemSize pixels (by default a third of
 * the width) with space pixels between them. The views come from a NineGridAdapter and are reused
 * when the adapter changes.
 */
public class NineGridView extends ViewGroup {

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    /**
     * Supplies the grid's cells; notifyDataSetChanged lays the grid out again.
     */
    public abstract static class NineGridAdapter<T> {
        /**
         * Set by setAdapter and cleared when another adapter replaces this one, so an adapter no
         * longer shown does not refresh the grid.
         */
        private NineGridView gridView;

        public abstract int getItemCount();

        public abstract View getView(int position, View convertView);

        public void notifyDataSetChanged() {
            if (gridView != null) {
                gridView.refresh();
            }
        }
    }

    private static final int MAX_COUNT = 9;

    private NineGridAdapter<?> adapter;
    /**
     * Index i holds the view last used for position i; entries past the current count stay here
     * for reuse until recycle clears the list.
     */
    private final List<View> cachedViews = new ArrayList<>();
    private int space;
    /**
     * Zero means unset: cellWidth and cellHeight then fall back to a third of the available width
     * and a square cell.
     */
    private int itemWidth;
    private int itemHeight;
    private int singleWidth;
    private int singleHeight;
    private OnImageClickListener onImageClickListener;
    private OnImageClickListener onImageLongClickListener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.gridView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.gridView = this;
        }
        refresh();
    }

    public NineGridAdapter<?> getAdapter() {
        return adapter;
    }

    public void setSpace(int space) {
        this.space = space;
        requestLayout();
    }

    /**
     * The size of each cell when there are two or more pictures.
     */
    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        requestLayout();
    }

    /**
     * The size of a picture shown alone.
     */
    public void setImageSize(int width, int height) {
        singleWidth = width;
        singleHeight = height;
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public void setOnImageLongClickListener(OnImageClickListener listener) {
        onImageLongClickListener = listener;
    }

    /**
     * Drops the cells, so a recycled list row does not keep the last row's pictures.
     */
    public void recycle() {
        removeAllViews();
        cachedViews.clear();
    }

    private int count() {
        // For example, an adapter of 12 items shows the first nine; a null adapter counts as
        // empty, so refresh then removes every cell.
        return adapter == null ? 0 : Math.min(MAX_COUNT, adapter.getItemCount());
    }

    private void refresh() {
        int count = count();
        for (int i = 0; i < count; i++) {
            View convertView = i < cachedViews.size() ? cachedViews.get(i) : null;
            View view = adapter.getView(i, convertView);
            // A different view from the adapter replaces the cached one at i, or is appended when
            // i is past the cache; since i grows from 0, an append always lands at index i.
            if (view != convertView) {
                if (convertView != null) {
                    cachedViews.set(i, view);
                } else {
                    cachedViews.add(view);
                }
            }
            final int position = i;
            // The listener fields are read at click time, so listeners set after refresh still
            // apply.
            view.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            // Returns true only when a long-click listener exists; otherwise the press is left
            // unconsumed.
            view.setOnLongClickListener(v -> {
                if (onImageLongClickListener != null) {
                    onImageLongClickListener.onImageClick(position, v);
                    return true;
                }
                return false;
            });
        }
        // Children are rebuilt in position order, so a child's index equals its adapter position,
        // which onLayout relies on.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = cachedViews.get(i);
            // A cell still attached to another parent is detached first, because addView refuses a
            // view that already has a parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        requestLayout();
    }

    private int columns(int count) {
        // One item gives one column, four give two, and any other count gives three, so two images
        // take one row sized for three columns.
        if (count == 1) {
            return 1;
        }
        return count == 4 ? 2 : 3;
    }

    private int cellWidth(int count, int availableWidth) {
        if (count == 1 && singleWidth > 0) {
            return singleWidth;
        }
        if (itemWidth > 0) {
            return itemWidth;
        }
        // For example, 320 px available with space 10 gives (320 - 20) / 3 = 100 px per cell; the
        // result is never negative.
        return Math.max(0, (availableWidth - 2 * space) / 3);
    }

    private int cellHeight(int count, int cellWidth) {
        if (count == 1 && singleHeight > 0) {
            return singleHeight;
        }
        return itemHeight > 0 ? itemHeight : cellWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (count == 0) {
            // An empty grid keeps its offered width but takes no height.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cellWidth = cellWidth(count, availableWidth);
        int cellHeight = cellHeight(count, cellWidth);
        int columns = columns(count);
        // Ceiling division: 5 items in 3 columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // For example, 3 columns of 100 px with space 10 give 320 px plus padding. resolveSize
        // fits the width to the parent's spec, while the height is used as computed.
        int width = columns * cellWidth + (columns - 1) * space + getPaddingLeft() + getPaddingRight();
        int height = rows * cellHeight + (rows - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = columns(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // For example, child 4 with three columns sits in column 1, row 1, one cell plus one
            // space in from the padding on each axis.
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + space);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + space);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
