package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

/**
 * A carousel whose centre item is full size and whose neighbours shrink down to MIN_SCALE one item
 * away from the centre.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {
    public static final float MIN_SCALE = 0.8f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, itemSpace);
    }

    public ScaleLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, itemSpace, orientation);
    }

    @Override
    public void applyTransform(View child, float distance) {
        float scale = 1f - (1f - MIN_SCALE) * Math.min(1f, Math.abs(distance));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
