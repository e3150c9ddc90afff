package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A rectangle outline spanned by the touch point and the last move point.
 */
public class RectShape extends DrawShape {

    public RectShape(float x, float y, int strokeWidth, int color) {
        super(x, y, strokeWidth, color);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        applyPaint(paint, Paint.Style.STROKE);
        canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
    }
}
