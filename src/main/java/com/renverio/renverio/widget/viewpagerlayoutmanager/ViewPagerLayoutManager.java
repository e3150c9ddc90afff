package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel: items in one row (or column) with itemSpace between them, one item at the centre.
 * After every layout and scroll each child is given its look by its distance from the centre
 * (applyTransform); at most visibleCount items, the centre one in the middle, are shown.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public final int itemSpace;
    public int visibleCount = Integer.MAX_VALUE;

    public ViewPagerLayoutManager(Context context, int itemSpace) {
        this(context, itemSpace, HORIZONTAL);
    }

    public ViewPagerLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, orientation, false);
        this.itemSpace = itemSpace;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /**
     * distance: the child's centre from the carousel's centre, in item sizes (0 at the centre,
     * negative before it).
     */
    public void applyTransform(View child, float distance) {
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /** The adapter position of the child nearest the centre, or NO_POSITION when empty. */
    public int getCurrentPosition() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(distanceOf(child));
            if (d < best) {
                best = d;
                nearest = child;
            }
        }
        return nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
    }

    public final float distanceOf(View child) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
        if (size == 0) {
            return 0;
        }
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        return (childCenter - center) / size;
    }

    public final void transformChildren() {
        float maxDistance = visibleCount == Integer.MAX_VALUE ? Float.MAX_VALUE : visibleCount / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = distanceOf(child);
            child.setVisibility(Math.abs(distance) <= maxDistance ? View.VISIBLE : View.INVISIBLE);
            applyTransform(child, distance);
        }
    }
}
