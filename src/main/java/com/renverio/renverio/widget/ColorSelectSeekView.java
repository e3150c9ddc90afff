/*
 * Draws a horizontal slider over a gradient track and reports a 0 to 1 progress while the thumb is
 * dragged. onMeasure fixes the height to the thumb width. onDraw lays out a background bar, the
 * gradient bar inset inside it, and the thumb at a position derived from progress. Touch events
 * start a drag only when the down lands on the thumb's last drawn bounds, then update progress
 * from the finger's x and call the ColorSelectListener at start, on each change and at the end.
 */
package com.renverio.renverio.widget;

import android.animation.IntEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.netease.nim.uikit.R;

/**
 * 颜色选择滑动条
 */
public class ColorSelectSeekView extends View {

    private static final int GRADIENT_START_COLOR = 0xFFE0DCEB;
    private static final int GRADIENT_END_COLOR = 0xFF553F95;
    public Drawable thumbDrawable;
    public GradientDrawable gradientDrawable;
    public GradientDrawable backgroundDrawable;

    public int trackHeight;
    /**
     * 背景（backgroundDrawable）与渐变块（gradientDrawable）的间距
     */
    public int padding;
    public int inset;
    public int cornerRadius;
    /**
     * 进度，0.0f至1.0f
     */
    public float progress;
    public boolean dragging;
    public float touchDownX;
    public float touchDownY;
    public int touchSlop;
    public int viewWidth;
    public int viewHeight;
    public int thumbWidth;
    public int smallCornerRadius;
    public RectF trackRect;
    public ColorSelectListener listener;
    public IntEvaluator evaluator;

    public ColorSelectSeekView(Context context) {
        this(context, null);
    }

    public ColorSelectSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSelectSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
        padding = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_2);
        inset = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_20);
        // The thumb width sets both the thumb size and the view height.
        thumbWidth = getResources().getDimensionPixelOffset(R.dimen.dimen_first_item_top_offset);
        cornerRadius = getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
        smallCornerRadius = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        evaluator = new IntEvaluator();

        initDrawables();
    }

    public final void initDrawables() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // RIGHT_LEFT places GRADIENT_START_COLOR at the right end and GRADIENT_END_COLOR at the
        // left.
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{GRADIENT_START_COLOR, GRADIENT_END_COLOR});
        // Both entries are -1, so the background bar is a single color.
        backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-1,-1});
        thumbDrawable = getResources().getDrawable(R.mipmap.ic_thumb_drawable_5);
        trackRect = new RectF();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn first, then the gradient bar, then the thumb, so the thumb
        // covers both.
        backgroundDrawable.setBounds(thumbWidth / 2, viewHeight / 2 - trackHeight / 2 - padding - padding, viewWidth - thumbWidth / 2, viewHeight / 2 + trackHeight / 2 + padding - padding);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.draw(canvas);

        gradientDrawable.setCornerRadius(smallCornerRadius);
        gradientDrawable.setBounds(thumbWidth / 2 + padding + padding, viewHeight / 2 - trackHeight / 2 - padding, viewWidth - thumbWidth / 2 - padding, viewHeight / 2 + trackHeight / 2 - padding);
        gradientDrawable.draw(canvas);

        // Example with viewWidth 300, thumbWidth 40: the thumb travels 0..260; progress above 1 is
        // pinned at 260 and written back as 1. Drawing therefore also clamps the value
        // getProgress returns.
        int thumbLeft = (int) (progress * (viewWidth - thumbWidth));
        if (thumbLeft > viewWidth - thumbWidth) {
            thumbLeft = viewWidth - thumbWidth;
            progress = 1;
        }
        if (thumbLeft < 0) {
            thumbLeft = 0;
            progress = 0;
        }
        thumbDrawable.setBounds(thumbLeft, viewHeight / 2 - thumbWidth / 2, thumbLeft + thumbWidth, viewHeight / 2 + thumbWidth / 2);
        thumbDrawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the spec as given; height is always the thumb width, so the parent's
        // height is ignored.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = thumbWidth;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                // isThumbTouched tests the bounds set in the last onDraw, so a down before the
                // first draw misses the thumb.
                if (isThumbTouched()) {
                    dragging = true;
                    if (listener != null) {
                        listener.onSeekStart(this);
                    }
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - touchDownX;
                // Changes start only once the finger has moved more than the touch slop from the
                // down point, which keeps a tap on the thumb from moving it.
                if (dragging && Math.abs(dx) > touchSlop) {
                    // Progress comes from the finger's x over the travel, not from the drag delta:
                    // x 130 on a 300 px view with a 40 px thumb gives 0.5. It can go outside 0 to
                    // 1 here, and the listener sees that value before the next onDraw pins it.
                    progress = x / (viewWidth - thumbWidth);
                    if (listener != null) {
                        listener.onProgressChanged(this, progress);
                    }
                    invalidate();
                }
                break;
            // UP and CANCEL end a drag the same way; dragging itself is reset only on the next
            // down.
            case MotionEvent.ACTION_UP:
                if (dragging && listener != null){
                    listener.onSeekEnd(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && listener != null) {
                    listener.onSeekEnd(this);
                }
                break;
        }
        // Always true, so the rest of the gesture arrives here even when the down missed the
        // thumb.
        return true;
    }

    public final boolean isThumbTouched() {
        // Coordinates are truncated to int to match Rect.contains.
        return thumbDrawable.getBounds().contains((int) touchDownX, (int) touchDownY);
    }

    /**
     * For one drag the calls come as onSeekStart, any number of onProgressChanged, then onSeekEnd.
     */
    public interface ColorSelectListener {

        void onProgressChanged(ColorSelectSeekView view, float progress);

        void onSeekStart(ColorSelectSeekView view);

        void onSeekEnd(ColorSelectSeekView view);
    }

}
