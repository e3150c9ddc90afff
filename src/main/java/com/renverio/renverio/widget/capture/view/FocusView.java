/*
 * Draws a square focus frame with short inward ticks at the middle of each side, sized to a third
 * of the screen width. The constructor sets up the stroke paint once. onMeasure fixes the view at
 * barLength square and stores the center and half-side that onDraw uses.
 */
package com.renverio.renverio.widget.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.module.common.widget.capture.util.ScreenUtils;

public class FocusView extends View {

    public int centerX;
    public int centerY;
    public int halfLength;
    public int barLength;
    public Paint focusPaint;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.barLength = ScreenUtils.getScreenWidth(context) / 3;
        this.focusPaint = new Paint();
        this.focusPaint.setAntiAlias(true);
        this.focusPaint.setDither(true);
        this.focusPaint.setColor(0xEE16AE16);
        this.focusPaint.setStrokeWidth(4f);
        this.focusPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.centerX = (int) (barLength / 2d);
        this.centerY = (int) (barLength / 2d);
        // Two pixels come off so the 4 px stroke, centered on the edge, stays inside the view. At
        // barLength 360 the square runs from 2 to 358.
        this.halfLength = (int) (barLength / 2d) - 2;
        setMeasuredDimension(barLength, barLength);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(centerX - halfLength, centerY - halfLength, centerX + halfLength, centerY + halfLength, focusPaint);
        // Each tick starts 2 px in from an edge midpoint and reaches barLength / 10 from that
        // edge, e.g. 36 px at 360.
        canvas.drawLine(2, getHeight() / 2f, barLength / 10f, getHeight() / 2f, focusPaint);
        canvas.drawLine(getWidth() - 2, getHeight() / 2f, getWidth() - barLength / 10f, getHeight() / 2f, focusPaint);
        canvas.drawLine(getWidth() / 2f, 2, getWidth() / 2f, barLength / 10f, focusPaint);
        canvas.drawLine(getWidth() / 2f, getHeight() - 2, getWidth() / 2f, getHeight() - barLength / 10f, focusPaint);
    }

}
