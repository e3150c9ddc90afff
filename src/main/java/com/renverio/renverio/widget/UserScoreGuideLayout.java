/*
 * Lays out five children vertically and draws behind them a track that zigzags between the right
 * and left edges, bending with quarter circles at each child boundary, with a dot level with the
 * middle of each child. Every onDraw pass recomputes six anchor points along the track. setScore
 * picks one of them from credit score thresholds held by SessionManager and calls invalidate().
 * The next draw highlights that anchor and reports it to the listener.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;

import app.callback.ValueCallback;
import app.session.SessionManager;

public class UserScoreGuideLayout extends LinearLayout {

    public int width;
    public int height;

    /**
     * Also the radius of every bend, since each arc's bounds form a square two strokeWidths wide.
     */
    public int strokeWidth;
    public int innerStrokeWidth;

    public int bottomInset;

    public RectF arcBounds;
    public Path path;

    public Paint outerPaint;
    public Paint innerPaint;

    public Paint dotPaint;
    public Paint highlightPaint;

    public int outerColor = Color.parseColor("#FFD9ECD1");
    public int highlightColor = Color.parseColor("#FF10DE22");
    public int innerColor = Color.WHITE;

    public int gap;

    public int dotSize;
    public int highlightSize;

    public Point anchorPoint0 = new Point();
    public Point anchorPoint1 = new Point();
    public Point anchorPoint2 = new Point();
    public Point anchorPoint3 = new Point();
    public Point anchorPoint4 = new Point();
    public Point anchorPoint5 = new Point();

    /**
     * setScore only assigns one of the six anchor objects, and drawAnchor compares by identity, so
     * a copy of an anchor would never be highlighted.
     */
    public Point currentPoint;

    public ValueCallback<Point> selectListener;

    public UserScoreGuideLayout(Context context) {
        this(context, null);
    }

    public UserScoreGuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserScoreGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // A ViewGroup skips onDraw by default; this turns drawing on so the track appears even
        // without a background.
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        strokeWidth = getResources().getDimensionPixelSize(R.dimen.dimen_first_item_top_offset);
        innerStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dimen_dp_5);
        bottomInset = getResources().getDimensionPixelSize(R.dimen.dp_10);
        gap = getResources().getDimensionPixelSize(R.dimen.dimen_dp_12);

        dotSize = getResources().getDimensionPixelSize(R.dimen.dimen_indicator_radius);
        highlightSize = getResources().getDimensionPixelSize(R.dimen.dimen_dp_20);
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setColor(outerColor);
        outerPaint.setStrokeCap(Paint.Cap.ROUND);
        outerPaint.setStrokeWidth(strokeWidth);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setColor(innerColor);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStrokeWidth(innerStrokeWidth);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);

        path = new Path();
        arcBounds = new RectF();
    }

    public Point getCurrentPoint() {
        // Before any setScore call, anchorPoint1 is reported as the default.
        return currentPoint == null ? anchorPoint1 : currentPoint;
    }

    // Draws a path winding right-left between the five children, with a dot beside each child
    // and anchor points where the highlighted score stage can sit
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every coordinate below comes from the five children, so any other child count draws
        // nothing beyond the children themselves.
        if (getChildCount() != 5) {
            return;
        }
        path.reset();

        float startDotX = width - (strokeWidth / 2);
        float startDotY = getChildAt(0).getTop() + getChildAt(0).getHeight() / 2.0f;
        anchorPoint0.x = (int) startDotX;
        anchorPoint0.y = (int) startDotY;
        path.moveTo(startDotX, startDotY);
        // Example: width 300, strokeWidth 20, bottomInset 20, child 0 bottom 100 give bounds 250,
        // 70, 290, 110. The path drops from the dot to (290, 90) and curves to (270, 110).
        arcBounds.left = width - strokeWidth / 2.0f - strokeWidth - strokeWidth;
        arcBounds.top = getChildAt(0).getBottom() - (bottomInset / 2.0f) - strokeWidth;
        arcBounds.right = width - (strokeWidth / 2);
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        path.arcTo(arcBounds, 0, 90);

        float leftOne = strokeWidth / 2.0f;
        float hotDotX1 = leftOne;
        float hotDotY1 = getChildAt(1).getTop() + getChildAt(1).getHeight() / 2.0f;
        anchorPoint1.x = (int) (strokeWidth + strokeWidth + hotDotX1);
        // Read before arcBounds.top moves, so this equals the previous arc's bottom, which is the
        // horizontal run under child 0 (110 in the example).
        anchorPoint1.y = (int) (arcBounds.top + strokeWidth + strokeWidth);
        arcBounds.left = leftOne;
        arcBounds.top = arcBounds.bottom;
        arcBounds.right = strokeWidth / 2.0f + strokeWidth + strokeWidth;
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        // arcTo first draws a straight line from the current point, here the horizontal run to
        // (30, 110), then sweeps counter-clockwise from the top of the bend to its left side.
        path.arcTo(arcBounds, 270, -90);

        arcBounds.left = strokeWidth / 2.0f;
        arcBounds.top = getChildAt(1).getBottom() - (bottomInset / 2.0f) - strokeWidth;
        arcBounds.right = strokeWidth / 2.0f + strokeWidth + strokeWidth;
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        // After a straight drop down the left edge, this bend turns right below child 1; the arcs
        // that follow repeat the right-then-left pattern for children 2 and 3.
        path.arcTo(arcBounds, 180, -90);

        float startDotX2 = startDotX;
        float startDotY2 = getChildAt(2).getTop() + getChildAt(2).getHeight() / 2.0f;
        anchorPoint2.x = (int) (startDotX - strokeWidth - strokeWidth);
        // Taken from the current top before it moves, so like anchorPoint1 it sits on the run
        // between children 1 and 2, two radii in from the right dot.
        anchorPoint2.y = (int) (arcBounds.top + strokeWidth + strokeWidth);
        arcBounds.left = width - strokeWidth / 2.0f - strokeWidth - strokeWidth;
        arcBounds.top = arcBounds.bottom;
        arcBounds.right = width - (strokeWidth / 2);
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        path.arcTo(arcBounds, 270, 90);

        arcBounds.left = width - strokeWidth / 2.0f - strokeWidth - strokeWidth;
        arcBounds.top = getChildAt(2).getBottom() - (bottomInset / 2.0f) - strokeWidth;
        arcBounds.right = width - (strokeWidth / 2);
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        path.arcTo(arcBounds, 0, 90);

        float rightTwo = strokeWidth / 2.0f;
        float hotDotX3 = rightTwo;
        float hotDotY3 = getChildAt(3).getTop() + getChildAt(3).getHeight() / 2.0f;
        anchorPoint3.x = (int) (hotDotX3 + strokeWidth);
        // Lies on the run between children 2 and 3, one radius right of the left dot.
        anchorPoint3.y = (int) (arcBounds.top + strokeWidth + strokeWidth);
        arcBounds.left = rightTwo;
        arcBounds.top = arcBounds.bottom;
        arcBounds.right = strokeWidth / 2.0f + strokeWidth + strokeWidth;
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        path.arcTo(arcBounds, 270, -90);

        arcBounds.left = strokeWidth / 2.0f;
        arcBounds.top = getChildAt(3).getBottom() - (bottomInset / 2.0f) - strokeWidth;
        arcBounds.right = strokeWidth / 2.0f + strokeWidth + strokeWidth;
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        path.arcTo(arcBounds, 180, -90);


        anchorPoint4.x = (int) (hotDotX3 + strokeWidth / 2.0f);
        // Lies on the run between children 3 and 4, raised by innerStrokeWidth.
        anchorPoint4.y = (int) (arcBounds.top + strokeWidth + strokeWidth) - innerStrokeWidth;

        arcBounds.left = width - strokeWidth / 2.0f - strokeWidth - strokeWidth;
        arcBounds.top = arcBounds.bottom;
        arcBounds.right = width - (strokeWidth / 2);
        arcBounds.bottom = arcBounds.top + strokeWidth + strokeWidth;
        float startDotX4 = startDotX;
        float startDotY4 = getChildAt(4).getTop() + getChildAt(4).getHeight() / 2.0f;
        // The last anchor is the dot beside child 4, mirroring anchorPoint0 at the top.
        anchorPoint5.x = (int) (startDotX4);
        anchorPoint5.y = (int) (startDotY4);
        path.arcTo(arcBounds, 270, 90);
        // Ends with a straight line down the right edge to strokeWidth above the bottom.
        path.lineTo(width - strokeWidth / 2, height - strokeWidth);
        canvas.drawPath(path, outerPaint);
        // The narrower inner stroke is drawn over the outer band, so the track shows as a line
        // inside a wider border.
        canvas.drawPath(path, innerPaint);

        canvas.drawCircle(startDotX, startDotY, dotSize / 2.0f, dotPaint);
        canvas.drawCircle(hotDotX1, hotDotY1, dotSize / 2.0f, dotPaint);
        canvas.drawCircle(startDotX2, startDotY2, dotSize / 2.0f, dotPaint);
        canvas.drawCircle(hotDotX3, hotDotY3, dotSize / 2.0f, dotPaint);
        canvas.drawCircle(startDotX4, startDotY4, dotSize / 2.0f, dotPaint);

        // Each call draws only if its anchor is currentPoint, so at most one highlight appears.
        drawAnchor(anchorPoint0, canvas);
        drawAnchor(anchorPoint1, canvas);
        drawAnchor(anchorPoint2, canvas);
        drawAnchor(anchorPoint3, canvas);
        drawAnchor(anchorPoint4, canvas);
        drawAnchor(anchorPoint5, canvas);
        // Fires on every draw while a score is set, after the anchors are recomputed, so the
        // listener gets real coordinates even when setScore ran before the first layout.
        if (currentPoint != null && null != selectListener) {
            selectListener.onValue(currentPoint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which uses width for the right-hand bends and height for the final
        // line.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public final void drawAnchor(Point anchor, Canvas canvas) {
        if (currentPoint != anchor) {
            return;
        }

        // A white disc of highlightSize, then a smaller highlightColor disc of dotSize on top of
        // it.
        highlightPaint.setColor(Color.WHITE);
        canvas.drawCircle(anchor.x, anchor.y, highlightSize / 2.0f, highlightPaint);

        highlightPaint.setColor(highlightColor);
        canvas.drawCircle(anchor.x, anchor.y, dotSize / 2.0f, highlightPaint);
    }

    public void setScore(int score) {
        // The thresholds for levels 1 to 5 are read from the session on every call; a higher score
        // moves the highlight toward the top of the track.
        int v1 = SessionManager.getInstance().getCreditScore(1).getScore();
        int v2 = SessionManager.getInstance().getCreditScore(2).getScore();
        int v3 = SessionManager.getInstance().getCreditScore(3).getScore();
        int v4 = SessionManager.getInstance().getCreditScore(4).getScore();
        int v5 = SessionManager.getInstance().getCreditScore(5).getScore();
        // Only the first test is inclusive. With thresholds 60, 70, 80, 90 and 100: 60 gives
        // anchorPoint5, 65 gives anchorPoint4, 70 gives anchorPoint3, and 100 or more gives
        // anchorPoint0.
        if (score <= v1) {
            currentPoint = anchorPoint5;
        } else if (score < v2) {
            currentPoint = anchorPoint4;
        } else if (score < v3) {
            currentPoint = anchorPoint3;
        } else if (score < v4) {
            currentPoint = anchorPoint2;
        } else if (score < v5) {
            currentPoint = anchorPoint1;
        } else {
            currentPoint = anchorPoint0;
        }
        // Anchor coordinates are filled in by onDraw, so this redraw is what places the highlight
        // and reports it.
        invalidate();
    }
}
