/*
 * Full-screen guide overlay. It dims the display with translucent black, cuts a transparent hole
 * shaped as a rectangle, oval or circle over a highlight rectangle, outlines that hole, and draws
 * a tip image next to it. The hole is cut into an offscreen bitmap the size of the real display,
 * because the CLEAR mode erases pixels only in that bitmap; the result is then copied onto the
 * view's canvas. The setters return this so calls can be chained. The highlight rectangle is built
 * up by adding window-coordinate offsets, and a tap anywhere removes the overlay from its parent.
 */
package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class GuideView extends View {

    public Activity mActivity;
    /**
     * Offscreen layer drawn through mCanvas; onDraw refills it each frame and then erases the hole
     * from it.
     */
    public Bitmap mBitmap;
    public Canvas mCanvas;
    public final RectF mScreenRect = new RectF();
    public Paint mStrokePaint;
    public Paint mClearPaint;
    public Paint mBackgroundPaint;
    /**
     * Window-coordinate area to reveal, created in initPaints as an empty rectangle; the highlight
     * methods add to its edges rather than replace them.
     */
    public Rect mHighlightRect;
    public Bitmap mTipBitmap;
    /**
     * Decides whether the tip's left edge or its right edge is aligned to the point chosen by
     * mTipGravity.
     */
    public int mHighlightGravity = Gravity.LEFT;
    public int mTipGravity;
    public final RectF mOvalRect = new RectF();
    // 1: rectangle, 2: oval, 3: circle
    public int mShape = 1;

    public int dp100;
    public int dp1;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // bind must run before initPaints, because the binding assigns dp1 and initPaints reads
        // dp1 as the stroke width.
        ButterKnife.bind(this);
        // Casts the context to Activity, so constructing the view with any other kind of context
        // throws ClassCastException.
        this.mActivity = (Activity) context;
        initPaints();
        setOnClickListener(view -> dismiss());
    }

    /**
     * Adds each edge of the view's window rectangle to the matching edge of the highlight. From an
     * empty highlight, a view at (100,200) measuring 50x40 gives (100,200,150,240); a second call
     * would add those numbers again. The measured size is 0 before layout, which gives an empty
     * hole.
     */
    public GuideView highlightView(View view) {
        int[] viewPosition = new int[2];
        view.getLocationInWindow(viewPosition);
        Rect viewRect = new Rect();
        viewRect.set(
                viewPosition[0],
                viewPosition[1],
                viewPosition[0] + view.getMeasuredWidth(),
                viewPosition[1] + view.getMeasuredHeight());

        mHighlightRect.set(mHighlightRect.left + viewRect.left,
                mHighlightRect.top + viewRect.top,
                mHighlightRect.right + viewRect.right,
                mHighlightRect.bottom + viewRect.bottom);
        return this;
    }

    public GuideView setHighlightGravity(int gravity) {
        this.mHighlightGravity = gravity;
        return this;
    }

    public GuideView setTipImageResource(int resId) {
        mTipBitmap = BitmapFactory.decodeResource(getResources(), resId);
        return this;
    }

    /**
     *需要在setContentView 之后调用
     */
    public GuideView highlightViewById(int viewId) {
        // When the id is not found, the highlight is left unchanged and the chain continues.
        View view = mActivity.findViewById(viewId);
        if (view != null) {
            int[] viewPosition = new int[2];
            view.getLocationInWindow(viewPosition);
            Rect viewRect = new Rect();
            viewRect.set(
                    viewPosition[0],
                    viewPosition[1],
                    viewPosition[0] + view.getMeasuredWidth(),
                    viewPosition[1] + view.getMeasuredHeight());

            mHighlightRect.set(mHighlightRect.left + viewRect.left,
                    mHighlightRect.top + viewRect.top,
                    mHighlightRect.right + viewRect.right,
                    mHighlightRect.bottom + viewRect.bottom);
        }
        return this;
    }

    /**
     * Grows the highlight by px on every side; for example, 10 turns (100,200,150,240) into
     * (90,190,160,250). A negative value shrinks it.
     */
    public GuideView expandHighlight(int px) {
        mHighlightRect.set(
                mHighlightRect.left - px,
                mHighlightRect.top - px,
                mHighlightRect.right + px,
                mHighlightRect.bottom + px);

        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //重置画布颜色
        mCanvas.drawColor(mBackgroundPaint.getColor(), PorterDuff.Mode.SRC);
        // Shape 2 draws an oval inscribed in the highlight rectangle, cut from the offscreen layer
        // and outlined on the real canvas.
        if (mShape == 2) {
            mOvalRect.set(mHighlightRect);
            mCanvas.drawOval(mOvalRect, mClearPaint);
            canvas.drawOval(mOvalRect, mStrokePaint);
        } else if (mShape == 3) {
            // Circle centred on the rectangle with a radius of half its height, so the width
            // affects only the centre; (100,200,150,240) gives centre (125,220) and radius 20.
            mCanvas.drawCircle(
                    mHighlightRect.left + ((mHighlightRect.right - mHighlightRect.left) / 2f),
                    mHighlightRect.top + ((mHighlightRect.bottom - mHighlightRect.top) / 2f),
                    (mHighlightRect.bottom - mHighlightRect.top) / 2f,
                    mClearPaint);
            canvas.drawCircle(
                    mHighlightRect.left + ((mHighlightRect.right - mHighlightRect.left) / 2f),
                    mHighlightRect.top + ((mHighlightRect.bottom - mHighlightRect.top) / 2f),
                    (mHighlightRect.bottom - mHighlightRect.top) / 2f,
                    mStrokePaint);
        } else {
            // Rectangle for shape 1 and for any value other than 2 or 3.
            mCanvas.drawRect(mHighlightRect, mClearPaint);
            canvas.drawRect(mHighlightRect, mStrokePaint);
        }

        // Drawn after the outline, so the outer half of the stroke lies under the dim layer while
        // the inner half shows through the hole.
        canvas.drawBitmap(mBitmap, mScreenRect.left, mScreenRect.top, null);

        int verti = mTipGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int hori = mTipGravity & Gravity.HORIZONTAL_GRAVITY_MASK;


        // With highlight gravity LEFT, x places the tip's left edge at the rectangle's left edge,
        // right edge or centre. With RIGHT, the tip's width is subtracted so that its right edge
        // sits there instead. Any other value keeps x at the rectangle's left edge.
        int lastHori = mHighlightGravity & Gravity.HORIZONTAL_GRAVITY_MASK;

        int x = mHighlightRect.left;
        // The tip sits below the highlight unless the tip gravity is TOP; for example, a top of
        // 200 and a tip height of 80 give y = 120.
        int y = mHighlightRect.bottom;

        if (lastHori == Gravity.LEFT) {
            switch (hori) {
                case Gravity.LEFT:
                    x = mHighlightRect.left;
                    break;
                case Gravity.RIGHT:
                    x = mHighlightRect.right;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = (mHighlightRect.right + mHighlightRect.left)/2;
                    break;
            }
        } else if (lastHori == Gravity.RIGHT) {

            switch (hori) {
                case Gravity.LEFT:
                    x = mHighlightRect.left - mTipBitmap.getWidth();
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = (mHighlightRect.right + mHighlightRect.left)/2 - mTipBitmap.getWidth();
                    break;
                case Gravity.RIGHT:
                    x = mHighlightRect.right - mTipBitmap.getWidth();
                    break;
            }
        }

        if (verti == Gravity.TOP) {
            y = mHighlightRect.top - mTipBitmap.getHeight();
        }

        // Requires setTipImageResource to have been called earlier, because mTipBitmap is read
        // without a null check both here and in the RIGHT offsets above.
        canvas.drawBitmap(mTipBitmap, x, y, null);
    }


    /**
     * Adds each field of rect to the matching edge of the highlight; rect (-10,-10,10,10) has the
     * same effect as expandHighlight(10).
     */
    public GuideView offsetHighlight(Rect rect) {
        mHighlightRect.set(
                mHighlightRect.left + rect.left,
                mHighlightRect.top + rect.top,
                mHighlightRect.right + rect.right,
                mHighlightRect.bottom + rect.bottom);

        return this;
    }

    public GuideView setShape(int shape) {
        this.mShape = shape;
        return this;
    }

    /**
     * Attaches the overlay to the window's decor view at full size, so it covers the activity's
     * content, and its coordinates match the window coordinates used for the highlight.
     */
    public void addToActivity(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        contentView.addView(this, params);
    }

    public void addToLayout(FrameLayout layout) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(this, params);
    }

    /**
     * Does nothing when the overlay is not attached, so repeated taps or calls have no further
     * effect.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public GuideView setTipGravity(int gravity) {
        mTipGravity = gravity;
        return this;
    }

    public final void initPaints() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes the dim layer about 59% opaque.
        mBackgroundPaint.setAlpha(150);

        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setColor(Color.WHITE);
        mStrokePaint.setStrokeWidth(dp1);
        mStrokePaint.setStyle(Paint.Style.STROKE);

        mClearPaint = new Paint();
        mClearPaint.setColor(Color.WHITE);
        // CLEAR sets the covered pixels to fully transparent whatever the paint's colour, which is
        // what cuts the hole.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mClearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int width, height;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bar areas, so the layer spans the whole physical display. At
        // ARGB_8888, that is 4 bytes per pixel, for example 1080x2340x4 ≈ 10.1 MB allocated once.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        // Every highlight method dereferences this rectangle, so initPaints has to run in the
        // constructor before any of them.
        mHighlightRect = new Rect();

        mScreenRect.set(0, 0, width, height);
    }
}
