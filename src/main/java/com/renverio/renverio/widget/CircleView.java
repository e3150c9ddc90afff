/*
 * Draws a circle, filled or outlined, in a solid or linear-gradient color. Attributes give the
 * start color, stroke width and fill flag. onMeasure stores the spec sizes used both for the
 * circle and for the gradient's extent, and setGradientColors puts a diagonal gradient shader on
 * the paint.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

/**
 * 可设置渐变色的圆形视图
 */
public class CircleView extends View {

    public Paint paint;
    /**
     * 是否实心圆形
     */
    public boolean filled;
    public int startColor;
    public int endColor;
    public int strokeWidth;
    public int viewWidth;
    public int viewHeight;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        startColor = typedArray.getColor(0, Color.BLACK);
        filled = typedArray.getBoolean(2, true);
        strokeWidth = typedArray.getDimensionPixelSize(1, 0);

        typedArray.recycle();
        paint = new Paint();
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(startColor);
    }

    public CircleView setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        // The gradient runs from the top-left corner to viewWidth, viewHeight, so its span depends
        // on the size stored by the last onMeasure.
        LinearGradient linearGradient = new LinearGradient(0, 0, viewWidth, viewHeight, this.startColor, this.endColor, Shader.TileMode.MIRROR);

        paint.setShader(linearGradient);
        invalidate();
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An outlined circle is drawn only while the view is selected.
        if (filled || isSelected()) {
            // The radius is half the width minus the full stroke, e.g. 100 px wide with a 4 px
            // stroke gives 46.
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f - strokeWidth, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come straight from the specs, whatever the parent's measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }
}
