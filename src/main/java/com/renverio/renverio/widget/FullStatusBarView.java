/*
 * A plain view that takes the full width and height its parent offers, less the status bar height,
 * which is read once when the view is built.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ResourceUtils;

public class FullStatusBarView extends View {
    public int statusBarHeight;

    public FullStatusBarView(Context context) {
        this(context, null);
    }

    public FullStatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight();
    }

    public final void initStatusBarHeight() {
        statusBarHeight = ResourceUtils.getStatusBarHeight(getContext());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        // The spec mode is ignored and both sizes are taken as given; e.g. a 1920 px height spec
        // with a 72 px status bar measures 1848 px tall.
        setMeasuredDimension(width, height - statusBarHeight);
    }
}
