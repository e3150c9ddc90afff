/*
 * A FrameLayout whose width is forced to a fixed fraction of the screen width, while its height is
 * measured as usual. The fraction comes from a layout attribute, and the screen width is read once
 * when the view is built.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

import app.util.ResourceUtils;

/**
 * 限制宽度为屏幕的百分比
 */
public class PercentScreenWidthFragment extends FrameLayout {

    public int screenWidth;
    public float widthPercent;

    public PercentScreenWidthFragment(Context context) {
        this(context, null);
    }

    public PercentScreenWidthFragment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentScreenWidthFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PercentScreenWidthFragment);
        // Index 0 is the first attribute of the styleable, and a missing attribute gives 1, which
        // means the full screen width.
        widthPercent = typedArray.getFloat(0, 1f);
        typedArray.recycle();
        screenWidth = ResourceUtils.getScreenSize(context).x;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: for example, 0.8 × 1080 gives an EXACTLY spec of 864
        // px, with the int cast dropping any fraction.
        int width = MeasureSpec.makeMeasureSpec((int) (widthPercent * screenWidth), MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }
}
