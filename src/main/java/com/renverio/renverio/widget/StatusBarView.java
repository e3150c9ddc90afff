/*
 * A spacer view whose height equals the status bar height, so that layouts can reserve room under
 * the status bar. The height is decided once in the constructor, and onMeasure combines the
 * parent's width with that fixed height.
 */
package com.renverio.renverio.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import app.util.ResourceUtils;

public class StatusBarView extends View {
    public int statusBarHeight;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateHeight();
    }

    public final void updateHeight() {
        // On API 23 and above the height always applies; below that it applies only when
        // isTranslucentStatus is true, and otherwise the view measures zero high.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || isTranslucentStatus()) {
            statusBarHeight = ResourceUtils.getStatusBarHeight(getContext());
        } else {
            statusBarHeight = 0;
        }
    }

    public final boolean isTranslucentStatus() {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            // Without an Activity the window flags cannot be read, so the status bar is treated as
            // translucent.
            return true;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        return (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS & lp.flags) != 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width mode and the whole height spec are ignored, and the height is not recomputed
        // if the window flags change later.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
    }
}
