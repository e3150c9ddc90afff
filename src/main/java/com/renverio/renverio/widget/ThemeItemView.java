/*
 * A FrameLayout whose height follows the screen's aspect ratio, scaled to its own width. The
 * screen size is read once in the constructor, and onMeasure derives the height spec from it.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.ResourceUtils;

public class ThemeItemView extends FrameLayout {
    public int screenWidth, screenHeight;

    public ThemeItemView(Context context) {
        this(context, null);
    }

    public ThemeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ResourceUtils.getScreenSize(context).x;
        screenHeight = ResourceUtils.getScreenSize(context).y;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // This holds the height mode, not a size; it is reused as the mode of the new spec.
        int h = MeasureSpec.getMode(heightMeasureSpec);

        // Multiplying before dividing keeps precision: a width of 540 on a 1080 by 1920 screen
        // gives 540 * 1920 / 1080 = 960.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(w * screenHeight / screenWidth, h));
    }
}
