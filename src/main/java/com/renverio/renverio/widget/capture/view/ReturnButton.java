/*
 * Draws a white V-shaped chevron whose size is fixed at construction. The view is size wide and
 * size / 2 tall, and its stroke is size / 15.
 */
package com.renverio.renverio.widget.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class ReturnButton extends View {

    public Paint paint;
    public Path path;
    public int size;
    public int centerX;
    public int centerY;
    public float strokeWidth;

    public ReturnButton(Context context, int size) {
        this(context);
        this.size = size;
        this.centerX = size / 2;
        this.centerY = size / 2;
        this.strokeWidth = size / 15f;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFFFFFFF);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.path = new Path();
    }

    public ReturnButton(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(this.size, this.size / 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The points are inset by the stroke width, or half of it, so the line stays inside the
        // bounds. For size 96 the path runs from (6.4, 3.2) to (48, 44.8) to (89.6, 3.2).
        path.moveTo(this.strokeWidth, this.strokeWidth / 2f);
        path.lineTo(this.centerX, this.centerY - this.strokeWidth / 2f);
        path.lineTo(this.size - this.strokeWidth, this.strokeWidth / 2f);
        canvas.drawPath(path, paint);
    }

}
