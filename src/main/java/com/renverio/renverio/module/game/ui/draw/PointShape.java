/*
 * Draws a fixed dot whose size comes from the lent paint, not from the shape.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A dot at the touch point; moving does not change it.
 */
public class PointShape extends DrawShape {

    public PointShape(float x, float y, int color) {
        super(x, y, 0, color);
    }

    @Override
    public void touchMove(float x, float y) {
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float width = paint.getStrokeWidth();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Radius is half the paint's stroke width, at least 0.5: width 8 gives 4, and width 0
        // gives 0.5.
        canvas.drawCircle(startX, startY, Math.max(width, 1f) / 2f, paint);
    }
}
