/*
 * Keeps a low and a high value inside [min, max], with low never above high, and draws them as two
 * thumbs on a track. toX and toValue map between values and pixels, inset by the thumb radius at
 * both ends. On touch down the nearer thumb is picked; each down and move then sets that thumb
 * through its clamping setter and reports both values to the listener.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range between min and max (the layout's min and max
 * attributes, 18 and 60 by default). Dragging either thumb reports the range; the low thumb
 * cannot pass the high one.
 */
public class RangeSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(RangeSeekBar rangeSeekBar, double progressLow, double progressHigh);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double min = 18;
    private double max = 60;
    private double progressLow = min;
    private double progressHigh = max;
    private boolean draggingLow;
    private OnSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("min".equals(attrs.getAttributeName(i))) {
                    // Attributes are matched by bare name in any namespace and read as whole
                    // numbers, with the current bound as the default.
                    min = attrs.getAttributeIntValue(i, (int) min);
                } else if ("max".equals(attrs.getAttributeName(i))) {
                    max = attrs.getAttributeIntValue(i, (int) max);
                }
            }
        }
        // Runs after min and max are read, so the range starts fully open at the configured
        // bounds.
        progressLow = min;
        progressHigh = max;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgressLow(double progressLow) {
        // Clamped to [min, progressHigh]; for example, with high at 40, asking for 50 sets 40.
        // setProgressHigh mirrors this against low and max.
        this.progressLow = Math.max(min, Math.min(progressLow, progressHigh));
        invalidate();
    }

    public void setProgressHigh(double progressHigh) {
        this.progressHigh = Math.min(max, Math.max(progressHigh, progressLow));
        invalidate();
    }

    private float thumbRadius() {
        // The thumbs are as tall as the view, so their radius is half its height.
        return getHeight() / 2f;
    }

    private float toX(double value) {
        float r = thumbRadius();
        // For example, width 300 and height 40 give r = 20 and a 260 px track, so value 39 in
        // 18..60 lands halfway, at x = 150.
        return (float) (r + (getWidth() - 2 * r) * (value - min) / (max - min));
    }

    private double toValue(float x) {
        float r = thumbRadius();
        double fraction = (x - r) / (getWidth() - 2 * r);
        // The inverse of toX; touches past either end of the track give min or max.
        return min + Math.max(0, Math.min(1, fraction)) * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is the one dragged.
                double distanceLow = Math.abs(value - progressLow);
                // For example, with both thumbs at max 60 and a touch at 60, the distances tie and
                // high sits at max, so the low thumb moves and can be pulled left.
                double distanceHigh = Math.abs(value - progressHigh);
                // On a tie, the side of the touch decides, so stacked thumbs can be pulled apart.
                draggingLow = distanceLow < distanceHigh
                        || (distanceLow == distanceHigh && (value < progressHigh || progressHigh >= max));
                // Keeps a parent, such as a scrolling list, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Down falls through to here, so a tap alone moves the chosen thumb to the touch
                // point.
                if (draggingLow) {
                    setProgressLow(value);
                } else {
                    setProgressHigh(value);
                }
                if (listener != null) {
                    listener.onProgressChanged(this, progressLow, progressHigh);
                }
                return true;
            default:
                // Up and cancel reach this branch and get View's own handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        float cy = getHeight() / 2f;
        // The stroke is a third of the thumb radius; the grey full track is drawn first, then the
        // pink span between the thumbs, then the thumbs on top.
        paint.setStrokeWidth(r / 3f);
        paint.setColor(0x33000000);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFFFF5A8C);
        canvas.drawLine(toX(progressLow), cy, toX(progressHigh), cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toX(progressLow), cy, r * 0.9f, paint);
        canvas.drawCircle(toX(progressHigh), cy, r * 0.9f, paint);
    }
}
