package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A free-hand line through every move point.
 */
public class PathShape extends DrawShape {
    public final Path path = new Path();

    public PathShape(float x, float y, int strokeWidth, int color) {
        super(x, y, strokeWidth, color);
        path.moveTo(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        // Smooths the line with a curve through the midpoint of the last two points.
        path.quadTo(endX, endY, (x + endX) / 2f, (y + endY) / 2f);
        super.touchMove(x, y);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        applyPaint(paint, Paint.Style.STROKE);
        if (startX == endX && startY == endY) {
            canvas.drawPoint(startX, startY, paint);
        } else {
            canvas.drawPath(path, paint);
        }
    }
}
