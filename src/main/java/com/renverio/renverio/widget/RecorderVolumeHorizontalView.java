package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording level as a row of ten bars rising in height from left to right; level n lights
 * the first n bars and dims the rest.
 */
public class RecorderVolumeHorizontalView extends View {
    private static final int BAR_COUNT = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public RecorderVolumeHorizontalView(Context context) {
        this(context, null);
    }

    public RecorderVolumeHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderVolumeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 lights no bar; anything above ten lights all ten.
     */
    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(BAR_COUNT, level));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BAR_COUNT;
        float barWidth = slot / 2f;
        float height = getHeight();
        for (int i = 0; i < BAR_COUNT; i++) {
            paint.setColor(i < level ? Color.WHITE : 0x4DFFFFFF);
            float barHeight = height * (i + 1) / BAR_COUNT;
            float left = i * slot + (slot - barWidth) / 2f;
            float top = (height - barHeight) / 2f;
            canvas.drawRoundRect(left, top, left + barWidth, top + barHeight, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
