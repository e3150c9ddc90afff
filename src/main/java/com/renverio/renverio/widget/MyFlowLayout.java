/*
 * Lays children out left to right and wraps them onto a new line when the next one would pass the
 * right edge, unless singleLine is set. onMeasure and onLayout walk the visible children with the
 * same wrapping rule. Measuring sums the lines to size the view, and layout repeats the walk to
 * place each child, mirroring positions for right-to-left direction. Children that are gone take
 * no space; itemSpacing separates children on a line, and each new line starts lineSpacing below
 * the tallest child so far.
 */
package com.renverio.renverio.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;

import com.renverio.renverio.R;

/**
 * 自定义流式布局
 */
public class MyFlowLayout extends ViewGroup {

    public int lineSpacing;
    public int itemSpacing;
    /**
     * When true no child ever wraps, so all children sit on one line however wide it gets.
     */
    public boolean singleLine = false;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(21)
    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyFlowLayout);
        //两个间距都读取索引0的属性
        lineSpacing = typedArray.getDimensionPixelSize(0, 0);
        itemSpacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //最终的父布局的尺寸
        int maxWidth = widthSize;
        // An unspecified width has no edge, so children never wrap.
        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            maxWidth = Integer.MAX_VALUE;
        }

        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Bottom of the tallest child so far across all lines; the next line starts from here.
        int childBottom = top;
        int measureMaxWidth = 0;
        int childRight = maxWidth - getPaddingRight();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int childLeftMargin = 0;
            int childRightMargin = 0;
            LayoutParams layoutParams = child.getLayoutParams();
            // Only margin-aware layout params contribute margins; any others count as zero.
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                childLeftMargin += marginLayoutParams.leftMargin;
                childRightMargin += marginLayoutParams.rightMargin;
            }

            int childWidth = left + childLeftMargin + child.getMeasuredWidth();
            // Example: width 300, no padding, item and line spacing 10, and three children each
            // 120 wide and 40 tall. The first two end at 120 and 250; the third would end at 380,
            // past 300, so it moves to x 0, y 50. The result is width 250 and height 90, before
            // padding.
            if (childWidth > childRight && !isSingleLine()) {
                left = getPaddingLeft();
                // The next line starts below the tallest child placed so far.
                top = childBottom + lineSpacing;
            }

            left += childLeftMargin;
            childWidth = left + child.getMeasuredWidth();
            childBottom = Math.max(childBottom, top + child.getMeasuredHeight());
            if (childWidth > measureMaxWidth) {
                measureMaxWidth = childWidth;
            }
            // The right margin and item spacing are added after measureMaxWidth is updated, so
            // trailing spacing never widens the layout.
            left += childRightMargin + child.getMeasuredWidth() + itemSpacing;
        }
        setMeasuredDimension(measureDimension(widthSize, widthMode, measureMaxWidth + getPaddingRight()),
                measureDimension(heightSize, heightMode, childBottom + getPaddingBottom()));
    }

    /**
     * Uses the same wrapping rule as onMeasure, in local coordinates that run from 0 to r - l.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        int startLeft = 0;
        int stopRight = r - l;
        // A layout direction of 1 is right-to-left.
        boolean isRtl = (ViewCompat.getLayoutDirection(this) == 1);

        if (isRtl) {
            // Padding sides swap in RTL. Positions are computed left to right from startLeft and
            // mirrored against the full width.
            startLeft = getPaddingRight();
            stopRight -= getPaddingLeft();
        } else {
            startLeft = getPaddingLeft();
            stopRight -= getPaddingRight();
        }
        left = startLeft;
        top = getPaddingTop();
        bottom = top;

        //针对每个child开始布局
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams layoutParams = child.getLayoutParams();
            int childLeftMargin = 0;
            int childRightMargin = 0;
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                // Start and end margins are used here, so in right-to-left they swap sides along
                // with the mirroring.
                childLeftMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                childRightMargin = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
            }

            // The child is tested against stopRight before being placed; right is computed again
            // after a possible wrap.
            right = left + childLeftMargin + child.getMeasuredWidth();

            if (!isSingleLine() && right > stopRight) {
                top = bottom + lineSpacing;
                left = startLeft;
            }

            right = left + childLeftMargin + child.getMeasuredWidth();
            bottom = Math.max(bottom, top + child.getMeasuredHeight());

            if (isRtl) {
                // Mirrors x to (r - l) - x. Example: width 1000 and a child spanning 20..120
                // gives 880..980.
                child.layout(r - l - right, top, r - l - left - childLeftMargin, top + child.getMeasuredHeight());
            } else {
                child.layout(left + childLeftMargin, top, right, top + child.getMeasuredHeight());

            }
            // Advances past both margins, the child and the item spacing, ready for the next child
            // on the line.
            left += childLeftMargin + child.getMeasuredWidth() + itemSpacing + childRightMargin;
        }
    }

    /**
     * Resolves a size from a spec: AT_MOST caps the children's extent, EXACTLY takes the spec
     * size, and UNSPECIFIED takes the extent. Example: an extent of 250 under AT_MOST 300 gives
     * 250, and under EXACTLY 300 gives 300.
     */
    public static int measureDimension(int size, int mode, int childrenEdge) {

        int result;

        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(childrenEdge, size);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = childrenEdge;
                break;
        }

        return result;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * The setters only store the value; the new spacing applies on the next measure and layout
     * pass, which they do not request.
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
