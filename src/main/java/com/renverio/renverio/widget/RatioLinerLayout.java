package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout whose height follows its width by the layout's ratio attribute (height /
 * width); with no ratio it measures as a plain LinearLayout.
 */
public class RatioLinerLayout extends LinearLayout {
    public float ratio;

    public RatioLinerLayout(Context context) {
        this(context, null);
    }

    public RatioLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio = RatioFrameLayout.readRatio(attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
