/*
 * Fills the view with one or two closed wave shapes, each a row of quadratic Bezier curves closed
 * down to the bottom edge. The three-argument constructor reads the colors from XML attributes,
 * then creates the sizes, the shared Path and the Paint once. onSizeChanged records the size,
 * works out how many wavelengths to draw and gives the paint a diagonal gradient. onDraw picks the
 * back wave, the front wave or both according to waveMode, and both draw through the same Path and
 * Paint.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renverio.renverio.R;

public class SinWaveView extends View {
    public int width, height; // 控件宽高
    public int amplitude; // 正面水波振幅
    public int amplitudeAlt; // 背面水波振幅
    public int waveLength; // 水波长度
    public int waveCount; // 一个矩形中水波数量

    /**
     * Any value other than 0, 1 or 2 draws nothing.
     */
    public int waveMode = 2; // 0 背面水波, 1 正面水波, 2 前后水波(默认)
    public Paint wavePaint;
    public Path wavePath;
    /**
     * This class only reads it, so the waves stay at the default offset of 0.
     */
    public int offsetX; // 路径的偏移量
    public int waveColor;

    public int gradientStartColor;
    public int gradientEndColor;

    public SinWaveView(Context context) {
        this(context, null);
    }

    public SinWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SinWaveView, defStyleAttr, 0);
        // Each color falls back to 0x80ffffff when its attribute is absent.
        waveColor = typedArray.getColor(R.styleable.SinWaveView_sinWaveColor, 0x80ffffff);
        gradientStartColor = typedArray.getColor(R.styleable.SinWaveView_sinWaveGradientStartColor, 0x80ffffff);
        gradientEndColor = typedArray.getColor(R.styleable.SinWaveView_sinWaveGradientEndColor, 0x80ffffff);
        typedArray.recycle();
        // initSizes runs after the colors are read, because initPaint applies waveColor.
        initSizes();
    }

    public final void initSizes() {
        amplitude = dpToPx(10);
        amplitudeAlt = dpToPx(12);
        // At density 3, waveLength is 900px; the waveCount example uses this value.
        waveLength = dpToPx(300);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        wavePath = new Path();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Once onSizeChanged sets the gradient shader, only the alpha of waveColor still affects
        // the fill.
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wavePaint.setAntiAlias(true);
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The back wave is drawn first so the front wave paints over it where they overlap.
        switch (waveMode) {
            case 0:
                drawWaveBack(canvas);
                break;
            case 1:
                drawWaveFront(canvas);
                break;
            case 2:
                drawWaveBack(canvas);
                drawWaveFront(canvas);
                break;
        }
    }

    /**
     * 检测控件宽高变化
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.height = h;
        this.width = w;
        // 计算一个矩形放置多少个水波,多加水波以充分填充屏幕
        waveCount = (int) Math.round(width * 1.0f / waveLength + 1.5);
        // The gradient runs diagonally from top-left to bottom-right and mirrors outside that
        // span; getWidth and getHeight already hold the new size at this point.
        LinearGradient shader=new LinearGradient(0, 0, getWidth(), getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
        wavePaint.setShader(shader);

    }

    /**
     * 绘制正面水波
     */
    public final void drawWaveFront(Canvas canvas) {
        wavePath.reset();
        final int waveHalf = amplitude;
        // Starts one wavelength left of offsetX so the left edge is covered. Each loop pass then
        // adds one full wavelength as two half curves, ending at offsetX + (waveCount - 1) *
        // waveLength.
        wavePath.moveTo(-waveLength + offsetX, waveHalf);
        for (int i = 0; i < waveCount; i++) {
            // Canvas y grows downward, so the first control point at twice the amplitude pulls the
            // curve down and the second at minus the amplitude pulls it up.
            wavePath.quadTo(-waveLength * 3 / 4.0f + offsetX + i * waveLength, waveHalf * 2,
                    -waveLength / 2.0f + offsetX + i * waveLength, waveHalf);
            wavePath.quadTo(-waveLength / 4.0f + offsetX + i * waveLength, -waveHalf,
                    offsetX + i * waveLength, waveHalf);
        }
        // 以下三行是向下走,再往回走,形成一个闭环
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    /**
     * 绘制背面水波
     */
    public final void drawWaveBack(Canvas canvas) {
        wavePath.reset();
        final int waveHalf = amplitudeAlt;
        wavePath.moveTo(-waveLength + offsetX, waveHalf);
        for (int i = 0; i < waveCount; i++) {
            // This reverses the front wave. The first half bulges up, and the second half is
            // pulled down harder by a control point at four times amplitudeAlt, so the two
            // outlines never coincide.
            wavePath.quadTo(-waveLength * 3 / 4.0f + offsetX + i * waveLength, -waveHalf,
                    -waveLength / 2.0f + offsetX + i * waveLength, waveHalf);
            wavePath.quadTo(-waveLength / 4.0f + offsetX + i * waveLength, waveHalf *4 ,
                    offsetX + i * waveLength, waveHalf);
        }
        // 以下三行是向下走,再往回走,形成一个闭环
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }

    /**
     * dp to pix
     */
    public final int dpToPx(int dp) {
        // applyDimension returns a float that the cast truncates: 10dp at density 2.75 is 27.5,
        // which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
