/*
 * Measures as a square by giving the image view the width spec for both sides.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that is always as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides are measured against the width's mode and size; under an exact width, such as
        // 200px, both come out 200px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
