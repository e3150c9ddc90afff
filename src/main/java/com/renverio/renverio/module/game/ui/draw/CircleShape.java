package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A circle outline around the touch point, through the last move point.
 */
public class CircleShape extends DrawShape {

    public CircleShape(float x, float y, int strokeWidth, int color) {
        super(x, y, strokeWidth, color);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        applyPaint(paint, Paint.Style.STROKE);
        canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
    }
}
