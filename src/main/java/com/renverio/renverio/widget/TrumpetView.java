/*
 * Draws up to three nested arcs that open to the right, and once start() runs, animates them by
 * cycling how many are shown. A ValueAnimator writes arcCount on each frame and calls
 * invalidate(). onDraw then reads arcCount and the size cached by onSizeChanged to place the arcs.
 * Color, stroke width and cycle length come from XML attributes when they are given, and from the
 * defaults otherwise.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

import app.util.ResourceUtils;

public class TrumpetView extends View {

    public int defaultColor = Color.WHITE;
    public int defaultDuration = 1000;
    /**
     * Field initializers run after the View super constructor, so getContext() can already be used
     * here.
     */
    public int defaultStrokeWidth = ResourceUtils.dpToPx(getContext(), 2.0F);

    public Paint arcPaint;
    public RectF arcBounds;
    public ValueAnimator animator;

    public int width;
    public int height;
    public int centerX;
    public int centerY;
    public int color = defaultColor;
    public int duration = defaultDuration;
    public int strokeWidth = defaultStrokeWidth;
    public int arcCount = 3;

    public TrumpetView(Context context) {
        this(context, null);
    }

    public TrumpetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (null != attrs) {
            // Attributes are read by index into the styleable array, as this code uses them: 0 is
            // the duration, 1 the color and 2 the stroke width.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TrumpetView);
            try {
                color = array.getColor(1, defaultColor);
                strokeWidth = array.getDimensionPixelSize(2, defaultStrokeWidth);
                duration = array.getInt(0, defaultDuration);
            } finally {
                array.recycle();
            }
        }
        // Must run after the attributes are read, because the paint and the animator take color,
        // strokeWidth and duration at this point; changing those fields later does not reach them.
        init();
    }

    public final void init() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(color);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcBounds = new RectF();
        // Each cycle yields 1, 2, 3 and briefly 4; the listener folds 4 into 3, so the last step
        // just keeps all three arcs on screen a little longer.
        animator = ValueAnimator.ofInt(1, 4);
        animator.setDuration(duration);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            arcCount = (int) animation.getAnimatedValue();
            if (arcCount == 4) {
                arcCount = 3;
            }
            invalidate();
        });
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        // cancel() leaves arcCount at whatever frame it reached, so it is reset to 3 to show the
        // full set while idle.
        animator.cancel();
        arcCount = 3;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // centerX is half the width, so the arcs are centred a quarter of the way across and
        // halfway down.
        canvas.translate(centerX / 2.0f, centerY);

        for (int i = 1; i <= arcCount; i++) {
            // Each radius is i thirds of the half-size minus half the stroke: for height 90 and
            // stroke 6, (45 - 3) / 3 = 14, giving 14, 28 and 42. The horizontal radius adds 5 px
            // the same way.
            float y = ((height / 2.0f) - (arcPaint.getStrokeWidth() * 0.5f)) / 3 * i;
            float x = ((width / 2.0f) - (arcPaint.getStrokeWidth() * 0.5f) + 5) / 3 * i;
            arcBounds.left = -x;
            arcBounds.top = -y;
            arcBounds.right = x;
            arcBounds.bottom = y;
            // Starts 45 degrees above the horizontal and sweeps 95 degrees clockwise, ending just
            // below it on the right side.
            canvas.drawArc(arcBounds, -45, 95, false, arcPaint);
        }
    }


    // Square view: the height follows the measured width
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass only resolves the width from its spec; for example, AT_MOST 200 gives
        // 200, which then becomes an EXACTLY spec for both dimensions.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = childWidthSize;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        centerX = w / 2;
        centerY = h / 2;
    }
}
