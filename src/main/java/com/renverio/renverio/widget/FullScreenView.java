/*
 * Sizes itself to the whole screen whatever the parent offers: FrameLayout's normal measure runs
 * first so the children get measured, and then the result is replaced with the screen size.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

import app.util.ResourceUtils;

public class FullScreenView extends FrameLayout {
    public FullScreenView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Point point = ResourceUtils.getScreenSize(getContext());
        setMeasuredDimension(point.x, point.y);
    }
}
