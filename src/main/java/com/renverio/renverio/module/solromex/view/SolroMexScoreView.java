/*
 * Draws a ring of 12 arc segments, clockwise from the top. The number lit in the primary color
 * tracks the score out of 100, and the rest are white. setScore stores the value and requests a
 * redraw. The stroke width comes from a styleable attribute, and the view is kept square.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

public class SolroMexScoreView extends View {
    public Paint paint;
    /**
     * Expected range is 0 to 100. It starts at 50, which lights six segments.
     */
    public int score = 50;
    public float strokeWidth;
    public int viewWidth;
    public int viewHeight;

    public SolroMexScoreView(Context context) {
        this(context, null);
    }

    public SolroMexScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.main_primary));
        paint.setStyle(Paint.Style.STROKE);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SolroMexScoreView);
        // Index 0 is the first attribute of the SolroMexScoreView styleable. It falls back to
        // dp_10 when unset.
        strokeWidth = typedArray.getDimension(0, getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_10));
        typedArray.recycle();

        paint.setStrokeWidth(strokeWidth);
    }

    public int getScore() {
        return score;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Resets to the primary color every frame, because the loop switches to white and never
        // switches back.
        paint.setColor(getResources().getColor(R.color.main_primary));

        // Each segment sweeps 25 degrees within a 30 degree slot, leaving 5 degree gaps. -90 is
        // the top of the circle.
        int span = 30;
        int sweep = 25;
        int scoreEffectValue = 12;
        int startAngle = -90;
        for (int i = 0; i < 12; i++) {
            float fullRate = score / 100f;
            // A segment stays lit while i is below score/100*12, which rounds up. Score 50 gives
            // 6.0 and lights segments 0 to 5, and 55 gives 6.6 and lights 7. Score 0 lights none,
            // and 100 lights all 12.
            if (i >= fullRate * scoreEffectValue) {
                paint.setColor(Color.WHITE);
            }

            // The oval is inset by half the stroke width so the stroke stays inside the view.
            canvas.drawArc(
                    strokeWidth / 2,
                    strokeWidth / 2,
                    viewWidth - strokeWidth / 2,
                    viewHeight - strokeWidth / 2,
                    startAngle,
                    sweep,
                    false,
                    paint);
            startAngle += span;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }

    public void setScore(int score) {
        this.score = score;

        // postInvalidate lets setScore be called from any thread.
        postInvalidate();
    }
}
