/*
 * Draws a volume meter: a rounded background shape with a bar rising from its bottom. The bar's
 * height is currentValue as a share of maxValue, and its color depends on that share.
 * onSizeChanged sets the layer and bar bounds, and the setters store a value and invalidate.
 * onDraw draws both shapes into an offscreen layer, blending the bar with SRC_IN so it shows only
 * inside the background shape.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

import app.util.ResourceUtils;

public class SpeakVolumeView extends View {
    public Paint paint;
    public RectF layerBounds = new RectF();
    public Rect volumeRect = new Rect();
    /**
     * Starts at 100, so currentValue reads as a percentage until setMaxValue changes it.
     */
    public float maxValue = 100;
    public float currentValue;
    public int backgroundColor;
    public int highColor;
    public int normalColor;
    public int lowColor;
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public Context context;

    public SpeakVolumeView(Context context) {
        this(context, null);
    }

    public SpeakVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundColor = context.getResources().getColor(R.color.color_microphone_bg);
        highColor = context.getResources().getColor(R.color.color_high_volume);
        normalColor = Color.parseColor("#94FF8E");
        lowColor = Color.parseColor("#FF8181");
    }

    /**
     * 获取当前音量值
     *
     * @return currentValue
     */
    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * 获取最大音量值
     *
     * @return maxValue
     */
    public float getMaxValue() {
        return maxValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 只有在当前canvas上保存一个新的图层,才能根据xfermode设置的模式实现两图层混合的效果
         * canvas.saveLayer 可以在当前矩形上保留一个新的图层
         * 注意。不要使用canvas.drawColor改变当前画布的颜色，因为这样做很有可能会影响原有的图层颜色
         */
        int layerId = canvas.saveLayer(layerBounds, paint);//单位为px 因此高度变化时可以简单修改top的值
        paint.setColor(backgroundColor);
        // A 100dp corner radius is larger than a typical meter, and the radii are limited by the
        // rect's size, giving fully rounded ends.
        canvas.drawRoundRect(layerBounds, ResourceUtils.dpToPx(context, 100), ResourceUtils.dpToPx(context, 100), paint);
        // The bar top comes from the value's share of the height: a height of 200 with
        // currentValue 30 and maxValue 100 gives 200 - 60 = 140.
        volumeRect.top = (int) (volumeRect.bottom - volumeRect.bottom * currentValue / maxValue);
        // SRC_IN keeps the bar only where the background already has pixels in this layer, and
        // takes the bar's color there.
        paint.setXfermode(xfermode);

        // The color is chosen from the bar top. With a height of 200, a top below 50 (value above
        // 75) picks lowColor, and a top above 150 (value below 25) picks highColor. Anything else
        // picks normalColor, so the example value of 30 is drawn in normalColor.
        int color = volumeRect.top < volumeRect.bottom * 0.25 ? lowColor : (volumeRect.top > volumeRect.bottom * 0.75 ? highColor : normalColor);
        paint.setColor(color);
        canvas.drawRect(volumeRect, paint);
        // Cleared before the restore so the next background draw with this shared paint is not
        // blended.
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layerBounds.left = 0;
        layerBounds.top = 0f;
        layerBounds.right = w;
        layerBounds.bottom = h;
        volumeRect.left = 0;
        volumeRect.right = w;
        // volumeRect.top is left for onDraw to compute on every frame; until this method runs, all
        // the bounds are zero and nothing is visible.
        volumeRect.bottom = h;
    }

    /**
     * 设置实时音量值
     *
     * @param currentValue 当前值
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * 设置最大音量值
     *
     * @param maxValue 最大音量值
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

}
