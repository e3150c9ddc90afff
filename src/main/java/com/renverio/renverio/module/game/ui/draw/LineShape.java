package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A straight line from the touch point to the last move point.
 */
public class LineShape extends DrawShape {

    public LineShape(float x, float y, int strokeWidth, int color) {
        super(x, y, strokeWidth, color);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        applyPaint(paint, Paint.Style.STROKE);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
