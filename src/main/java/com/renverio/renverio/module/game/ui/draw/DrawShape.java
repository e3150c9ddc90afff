package com.renverio.renverio.module.game.ui.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One stroke on the DrawBoardView: it starts at a touch point and grows with each move. The board
 * lends its paint; a shape sets the color, width and style it needs before drawing.
 */
public abstract class DrawShape {
    public final float startX;
    public final float startY;
    public float endX;
    public float endY;
    public final int strokeWidth;
    public final int color;

    public DrawShape(float x, float y, int strokeWidth, int color) {
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public void touchMove(float x, float y) {
        endX = x;
        endY = y;
    }

    public final void applyPaint(Paint paint, Paint.Style style) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
    }

    public abstract void draw(Canvas canvas, Paint paint);
}
