/*
 * Draws a strip image shifted sideways by an offset, with a fixed-width band at the left edge cut
 * to transparency. Drawing goes through an offscreen ARGB bitmap the size of the source. Each
 * frame clears it, draws the shifted source, punches out the band with a CLEAR paint and copies
 * the result to the view. setOffset changes the shift and redraws, so a series of calls moves the
 * strip.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

public class RecorderFableView extends View {
    /**
     * Starting offset of 10dp in pixels. offset begins at this value.
     */
    public int initialOffset;
    public int offset;
    /**
     * The offscreen buffer has alpha, so the CLEAR paint can make pixels transparent without
     * erasing what lies under the view.
     */
    public Bitmap offscreenBitmap;
    public Canvas offscreenCanvas;
    public Bitmap sourceBitmap;
    /**
     * Band from x = 0 to 96dp that is cleared every frame. onSizeChanged sets its bottom.
     */
    public Rect maskRect;
    /**
     * Reused as the destination rectangle for the shifted source. Its top and bottom stay at 0 and
     * the source height.
     */
    public Rect sourceRect;
    public Paint bitmapPaint;
    public Paint clearPaint;

    public RecorderFableView(Context context) {
        this(context, null);
    }

    public RecorderFableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public final void init() {
        int effectSize = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_96);
        initialOffset = App.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_10);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        sourceBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_voice_fake_recorder_fable);
        sourceRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());

        offset = initialOffset;
        // The measured height is still 0 here, so the band has no height until onSizeChanged sets
        // its bottom.
        maskRect = new Rect(0, 0, effectSize, getMeasuredHeight());

        offscreenBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        offscreenCanvas = new Canvas(offscreenBitmap);
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Removes the previous frame; otherwise earlier shifted images would stay in the buffer.
        offscreenBitmap.eraseColor(Color.TRANSPARENT);

        // Draw the source shifted by the current offset, then clear the masked area
        sourceRect.left = offset;
        sourceRect.right = sourceBitmap.getWidth() + offset;
        // With a 300 px wide source and offset 10, the image covers x = 10 to 310 and its last 10
        // px fall outside the buffer. A negative offset cuts from the left instead.
        offscreenCanvas.drawBitmap(sourceBitmap, null, sourceRect, bitmapPaint);
        // The band must be cleared after the source is drawn, or the source would cover it again.
        offscreenCanvas.drawRect(maskRect, clearPaint);

        // Copied at 0,0 without scaling, so only the part within the view's bounds shows.
        canvas.drawBitmap(offscreenBitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(sourceBitmap.getHeight(), MeasureSpec.getMode(heightMeasureSpec));
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        maskRect.bottom = h;
    }

    @Keep
    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }
}
