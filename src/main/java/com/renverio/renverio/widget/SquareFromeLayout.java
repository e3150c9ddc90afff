/*
 * Measures as a square by passing the width spec as the height spec too, so the height follows
 * whatever width the parent allows.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame as tall as it is wide.
 */
public class SquareFromeLayout extends FrameLayout {

    public SquareFromeLayout(Context context) {
        this(context, null);
    }

    public SquareFromeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareFromeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped, so a fixed or limited height from the parent has no effect
        // here.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
