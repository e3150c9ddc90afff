/*
 * Draws a line made of two joined cubic Bézier curves between two icons, with the start icon at
 * the right edge and the end icon at the left, both vertically centred. Over that line, a gradient
 * stroke grows along it and shrinks back. init loads the drawables, sizes, colours and paints.
 * onSizeChanged places both icons from the measured size, builds the two bobbing animators and
 * restarts all three animators. The animator listeners change startPoint.y, endPoint.y and
 * progress, but only the end animator calls invalidate, so each of its frames makes onDraw redraw
 * the curve from the current points and then the icons on top.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

/**
 * @Function 匹配悬浮View
 */
public class MatchingFloatView extends View {

    /**
     * Pixel sizes from dimension resources, read once in init; they decide where the icons sit and
     * where the curve ends attach.
     */
    public int startIconWidth, startIconHeight, endIconWidth, endIconHeight; //两个图标的尺寸

    public Drawable endDrawable;
    public Drawable startDrawable;

    /**
     * Top-left corners of the icons in view coordinates. Their x stays fixed after onSizeChanged,
     * while their y is rewritten by the animators on every frame.
     */
    public Point startPoint = new Point();
    public Point endPoint = new Point();

    public Paint fillPaint;
    public Paint strokePaint;
    public Paint gradientPaint;

    public Path curvePath;
    public Path segmentPath;

    /**
     * Raw spec sizes stored in onMeasure; onSizeChanged reads these rather than its own w and h
     * arguments for placement and swing amplitude.
     */
    public int viewWidth, viewHeight;

    /**
     * Reused on every frame to find the curve's length and to cut the gradient segment out of it.
     */
    public PathMeasure pathMeasure;

    /**
     * Created in setupAnimators, so it is null until the first non-zero size change; onSizeChanged
     * and releaseAnimators check for that.
     */
    public ValueAnimator endAnimator;

    public ValueAnimator startAnimator;

    public ValueAnimator progressAnimator;

    /**
     * Fraction of the curve covered by the gradient segment, from 0 to 1. Its listener does not
     * invalidate, so a new value shows on the next frame the end animator triggers.
     */
    public float progress;

    //起点渐变颜色
    public int startColor;
    public int endColor;

    public MatchingFloatView(Context context) {
        this(context, null);
    }

    public MatchingFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchingFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size leaves nothing to place, so points and animators are left as they were.
        if (0 == w || 0 == h) {
            return;
        }
        // Example: a 1000 by 400 view with 100 by 100 icons puts the start icon at (900, 150) and
        // the end icon at (0, 150), so both icon centres sit on y = 200.
        startPoint.x = viewWidth - startIconWidth;
        startPoint.y = viewHeight / 2 - startIconHeight / 2;

        endPoint.x = 0;
        endPoint.y = viewHeight / 2 - endIconHeight / 2;

        // The check skips cancelling on the first call, when the bobbing animators do not exist
        // yet and stopAnimations would dereference null.
        if (endAnimator != null) {
            stopAnimations();
        }
        // The points are reset above first, so the new animators swing around the resting y
        // positions rather than around a y left over from an old animation.
        setupAnimators();

        // Cancelling and then starting restarts all three animators from their first value,
        // including progressAnimator, which may already be running.
        stopAnimations();
        startAnimations();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The curve is drawn first so that the icons are painted over its ends.
        drawCurve(canvas);
        drawIcons(canvas);
    }

    /**
     * Loads drawables, sizes, colours and paints and builds the progress animator. It runs from
     * the constructor, before any size is known, so no geometry is set here.
     */
    public final void init() {
        endDrawable = getResources().getDrawable(R.mipmap.ic_end_drawable_5);
        startDrawable = getResources().getDrawable(R.mipmap.ic_start_drawable_5);

        endIconHeight = getResources().getDimensionPixelSize(R.dimen.dimen_end_icon_height);
        endIconWidth = getResources().getDimensionPixelSize(R.dimen.dimen_end_icon_width);
        startIconHeight = getResources().getDimensionPixelSize(R.dimen.dimen_start_icon_height);
        startIconWidth = getResources().getDimensionPixelSize(R.dimen.dimen_end_icon_width);

        startColor = Color.parseColor("#3463FF");
        endColor = Color.parseColor("#1EEDE8");

        fillPaint = new Paint();

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.color_matching_float_view));
        // Both strokes are 3 dp wide, so the gradient segment covers the plain line beneath it
        // exactly.
        strokePaint.setStrokeWidth(ResourceUtils.dp2px(getContext(), 3));

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(ResourceUtils.dp2px(getContext(), 3));

        curvePath = new Path();
        segmentPath = new Path();

        pathMeasure = new PathMeasure();

        // Reverse repeat makes the segment grow over 5 s and shrink back over 5 s, with no jump
        // back to zero.
        progressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(5000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.addUpdateListener(animation -> progress = (float) animation.getAnimatedValue());
    }

    /**
     * Builds the gradient shader and the two bobbing animators from the current points and view
     * height, so it must run after onSizeChanged has placed the points.
     */
    public final void setupAnimators() {
        //创建起点的渐变色
        Shader shader = new LinearGradient(startPoint.x / 2.0f, startPoint.y / 2.0f, endPoint.x / 2.0f, endPoint.y / 2.0f, startColor, endColor, Shader.TileMode.MIRROR);
        // The shader coordinates are fixed when it is set and do not follow the bobbing icons;
        // MIRROR repeats the colours back and forth beyond its two end coordinates.
        gradientPaint.setShader(shader);

        // Keyframes go rest, down, rest, up, rest with a swing of viewHeight / 8. Example: a
        // resting y of 150 and a height of 400 give 150, 200, 150, 100, 150 over 15 s, evenly
        // paced by the linear interpolator.
        endAnimator = ValueAnimator.ofInt(endPoint.y,
                endPoint.y + viewHeight / 8,
                endPoint.y, endPoint.y - viewHeight / 8,
                endPoint.y);
        endAnimator.setRepeatCount(ValueAnimator.INFINITE);
        endAnimator.setInterpolator(new LinearInterpolator());
        // Only this listener calls invalidate, so it drives the redraw of the whole view,
        // including changes to progress and to the start icon.
        endAnimator.addUpdateListener(animation -> {
            endPoint.y = (int) animation.getAnimatedValue();
            invalidate();
        });
        endAnimator.setDuration(15000);

        // Moves opposite to the end icon, going up first, with a smaller swing of viewHeight / 10.
        // It has the same 15 s period and restart repeat, so the two stay in step.
        startAnimator = ValueAnimator.ofInt(startPoint.y,
                startPoint.y - viewHeight / 10,
                startPoint.y,
                startPoint.y + viewHeight / 10,
                startPoint.y);
        startAnimator.setRepeatCount(ValueAnimator.INFINITE);
        startAnimator.setInterpolator(new LinearInterpolator());
        startAnimator.addUpdateListener(animation -> {
            startPoint.y = (int) animation.getAnimatedValue();
        });
        startAnimator.setDuration(15000);
    }

    /**
     * Needs setupAnimators to have run first, because the bobbing animators are null before that.
     */
    public final void startAnimations() {
        endAnimator.start();

        startAnimator.start();

        progressAnimator.start();
    }

    public final void stopAnimations() {
        endAnimator.cancel();

        startAnimator.cancel();

        progressAnimator.cancel();
    }

    /**
     * Ends each animator and drops its listeners so that no later frame changes the points or
     * calls invalidate; the null checks let it run even when no size change has happened.
     */
    public void releaseAnimators() {
        if (endAnimator != null) {
            endAnimator.end();
            endAnimator.removeAllUpdateListeners();
        }

        if (startAnimator != null) {
            startAnimator.end();
            startAnimator.removeAllUpdateListeners();
        }

        if (progressAnimator != null) {
            progressAnimator.end();
            progressAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * Rebuilds the path on every frame because the icon y positions keep moving.
     */
    public final void drawCurve(Canvas canvas) {
        // The curve runs between the icon centres, from the end icon on the left to the start icon
        // on the right.
        float endPointX = endPoint.x + endIconWidth / 2.0f;
        float endPointY = endPoint.y + endIconHeight / 2.0f;
        float startPointX = startPoint.x + startIconWidth / 2.0f;
        float startPointY = startPoint.y + startIconHeight / 2.0f;

        curvePath.reset();
        curvePath.moveTo(endPointX, endPointY);

        // width is positive while the start icon is right of the end icon; height is the vertical
        // gap and cpy_x the upper centre y, so cpx1_y is the midpoint of the two centres.
        float width = startPointX - endPointX;
        float height = Math.abs(startPointY - endPointY);
        float cpy_x = Math.min(startPointY, endPointY);
        // A fixed offset of 60 pixels for the control points, not scaled by screen density.
        float margin = 60;
        // 第一条曲线
        float cpx1_x = endPointX + width * .6f;
        // Example: centres at (50, 200) and (950, 200) give a width of 900 and a midpoint of (590,
        // 200). The first curve reaches the midpoint with controls (185, 140) and (455, 320), and
        // the second continues to (950, 200) with controls (680, 140) and (860, 320).
        float cpx1_y = cpy_x + height / 2;
        float cpx2_x = endPointX + width * .15f;
        float cpx2_y = cpx1_y - margin;
        float cpx3_x = endPointX + width * .45f;
        float cpx3_y = cpx1_y + margin * 2;

        // 第一条三阶贝塞尔曲线
        curvePath.cubicTo(cpx2_x, cpx2_y, cpx3_x, cpx3_y, cpx1_x, cpx1_y);

        // 第二条曲线
        float cpx4_x = startPointX;
        float cpx4_y = startPointY;
        float cpx5_x = cpx1_x + width * .1f;
        float cpx5_y = cpx2_y;
        float cpx6_x = cpx1_x + width * .3f;
        float cpx6_y = cpx3_y;

        // 第二条三阶贝塞尔曲线
        curvePath.cubicTo(cpx5_x, cpx5_y, cpx6_x, cpx6_y, cpx4_x, cpx4_y);

        canvas.drawPath(curvePath, strokePaint); //画出完整的两条连续的贝塞尔曲线Path

        //画出可变段渐变色曲线
        segmentPath.reset();
        // getSegment below is called with startWithMoveTo false, so this explicit move gives the
        // segment its starting point at the end icon centre.
        segmentPath.moveTo(endPointX, endPointY);

        // Measures the open two-curve path; taking the segment from distance 0 copies the first
        // progress fraction of its length.
        pathMeasure.setPath(curvePath, false);
        float segmentLength = pathMeasure.getLength() * progress;
        pathMeasure.getSegment(0, segmentLength, segmentPath, false);
        canvas.drawPath(segmentPath, gradientPaint);
    }

    /**
     * Bounds are set on every frame from the current points, so the icons follow the animated y
     * values.
     */
    public final void drawIcons(Canvas canvas) {
        //画出两端的图标
        startDrawable.setBounds(
                startPoint.x,
                startPoint.y,
                startPoint.x + startIconWidth,
                startPoint.y + startIconHeight);
        startDrawable.draw(canvas);

        endDrawable.setBounds(
                endPoint.x,
                endPoint.y,
                endPoint.x + endIconWidth,
                endPoint.y + endIconHeight);
        endDrawable.draw(canvas);
    }
}
