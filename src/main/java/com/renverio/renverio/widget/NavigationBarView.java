/*
 * A spacer as wide as its width spec and exactly as tall as the status bar, whose height is read
 * once when the view is constructed.
 */
package com.renverio.renverio.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ResourceUtils;

/**
 * @Function 状态栏占位view
 */
public class NavigationBarView extends View {

    /**
     * Stays 0 when the view is not created with an Activity context, which makes the view zero
     * tall.
     */
    public int statusBarHeight;


    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateStatusBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored entirely; the width is the spec size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
    }

    /**
     * 读取状态栏的高度
     */
    public final void updateStatusBarHeight() {
        Context context = getContext();
        if (context instanceof Activity) {
            statusBarHeight = ResourceUtils.getStatusBarHeight((Activity) context);
        }
    }
}
