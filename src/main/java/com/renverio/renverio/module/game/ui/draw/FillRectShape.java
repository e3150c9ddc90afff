package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A filled rectangle spanned by the touch point and the last move point.
 */
public class FillRectShape extends DrawShape {

    public FillRectShape(float x, float y, int strokeWidth, int color) {
        super(x, y, strokeWidth, color);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        applyPaint(paint, Paint.Style.FILL);
        canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
    }
}
