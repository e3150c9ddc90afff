/*
 * An image button that swaps between a normal and a selected icon and, while selected, draws a
 * white circular progress arc over the icon. Layout attributes give the two icons and the stroke
 * width, and init fills in any missing icon and builds the paint. onMeasure records the size that
 * onDraw uses as the arc's bounds, and progress over maxProgress sets how far the arc sweeps.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renverio.renverio.R;

import app.util.ResourceUtils;

public class PlayProgressButton extends AppCompatImageView {

    public Paint progressPaint;

    public Drawable normalDrawable;

    public Drawable selectedDrawable;

    public int progress;

    public int maxProgress = 100;

    public int strokeWidth;

    public int viewWidth;

    public int viewHeight;

    public PlayProgressButton(Context context) {
        this(context, null);
    }

    public PlayProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlayProgressButton, defStyleAttr,
                0);
        // In the styleable, index 1 is the normal icon, 0 the selected icon and 2 the stroke
        // width, which defaults to 2 dp.
        this.normalDrawable = typedArray.getDrawable(1);
        this.selectedDrawable = typedArray.getDrawable(0);
        this.strokeWidth = typedArray.getDimensionPixelSize(2, ResourceUtils.dp2px(context, 2f));
        typedArray.recycle();
        init();
    }

    public final void init() {
        // Either attribute may be unset, so default icons fill the gaps before the first
        // setImageDrawable.
        if (normalDrawable == null) {
            normalDrawable = getResources().getDrawable(R.mipmap.ic_chat_play);
        }
        if (selectedDrawable == null) {
            selectedDrawable = getResources().getDrawable(R.mipmap.ic_chat_play_now);
        }
        setImageDrawable(normalDrawable);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xFFFFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The oval is inset by one stroke width on each side and starts at -90 degrees (12
            // o'clock), sweeping clockwise. For example, progress 25 of 100 gives 25 × 360 / 100 =
            // 90 degrees.
            canvas.drawArc(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth, -90,
                    progress * 360.0F / maxProgress, false, progressPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured sizes bound the arc.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon follows the selection state, and the super call redraws the view, which shows
        // or hides the arc.
        setImageDrawable(selected ? selectedDrawable : normalDrawable);
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return maxProgress;
    }
}
