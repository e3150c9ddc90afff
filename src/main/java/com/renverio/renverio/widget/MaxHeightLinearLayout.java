/*
 * A LinearLayout whose height can be capped: a positive maxHeight, read from the first styleable
 * attribute or set in code, turns the height constraint into an upper limit, and zero leaves
 * measuring unchanged.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renverio.renverio.R;

/**
 * @Function 带最大高度限制的线性布局
 */
public class MaxHeightLinearLayout extends LinearLayout {

    /**
     * Cap in pixels; zero or less means there is no cap.
     */
    public int maxHeight; //最大高度

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取一些属性设置，索引0为最大高度
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // Defaults to 0, so the cap is off when the attribute is absent.
        maxHeight = typedArray.getDimensionPixelOffset(0, 0);
        typedArray.recycle(); //释放资源
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight rather than combined with it.
        // Example: a cap of 300 with children wanting 500 measures the layout at most 300 tall.
        super.onMeasure(widthMeasureSpec, (maxHeight > 0) ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) :
                heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requesting layout makes the new cap apply on the next measure pass.
        requestLayout();
    }
}
