/*
 * A square view that draws one of four recording-state images, stretched to fill itself. setStatus
 * picks and decodes the image and asks for a redraw, onSizeChanged sizes the target rectangle, and
 * onDraw scales the current image into it. The view starts on the idle image.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

public class RecordButton extends View {
    /**
     * Image currently shown. setStatus replaces it only for status codes 0 to 3.
     */
    public Bitmap bitmap;
    /**
     * Destination rectangle covering the whole view, kept in step with the view's size by
     * onSizeChanged.
     */
    public Rect bounds;
    public Paint paint;
    public int status;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_record_idle);
        bounds = new Rect();
    }

    public int getCurrentStatus() {
        return status;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap, scaled into bounds.
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the shorter side so the view is square, e.g. 120 by 80 measures as 80 by 80.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        bounds.set(0, 0, w, h);
    }

    /**
     * Codes 0 to 3 select the idle, recording, finish and playing images. Any other code is stored
     * but leaves the previous image. Each call decodes the image again, even for an unchanged
     * code. Returns this so calls can be chained.
     */
    public RecordButton setStatus(int status) {
        this.status = status;
        switch (status) {
            case 0:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_record_idle);
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_record_recording);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_record_finish);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_record_playing);
                break;
        }

        // invalidate must run on the UI thread, unlike postInvalidate.
        invalidate();

        return this;
    }
}
