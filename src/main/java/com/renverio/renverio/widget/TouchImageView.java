/*
 * Draws the picture through two matrices: baseMatrix fits and centres the drawable in the view,
 * and zoomMatrix adds the user's zoom and drag on top of it. Pinches and double taps go through
 * zoomBy and drags translate zoomMatrix; each change ends in applyMatrix, which combines the two,
 * pulls the picture back against the edges and sets the image matrix. resetZoom rebuilds the fit
 * whenever the size or the picture changes.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that fits the view and can be zoomed up to three times by pinching or by a double
 * tap (which toggles between fit and double size), and dragged while zoomed. getCurrentZoom is 1
 * when the picture just fits.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Cap on currentZoom, relative to the fitted size.
     */
    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scale held in zoomMatrix; zoomBy keeps it between 1 and MAX_ZOOM.
     */
    private float currentZoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentZoom > 1f) {
                    // A factor of 1 / currentZoom brings the zoom back to exactly 1, which zoomBy
                    // then resets; at zoom 2.5 the factor is 0.4.
                    zoomBy(1f / currentZoom, e.getX(), e.getY());
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentZoom > 1f) {
                    // Scroll distances are the old position minus the new one, so they are negated
                    // to make the picture follow the finger; applyMatrix then clamps it.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /**
     * The view's own constructor may set a picture before the matrices exist; the first layout
     * fits it then.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (baseMatrix != null) {
            resetZoom();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While the picture is zoomed, a scrolling parent is asked not to take over the drag, so
        // the drag pans the picture; at fit zoom the parent may take it.
        if (currentZoom > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event is consumed so that both detectors see each gesture from its start.
        return true;
    }

    private void resetZoom() {
        Drawable drawable = getDrawable();
        currentZoom = 1f;
        zoomMatrix.reset();
        baseMatrix.reset();
        // With no drawable, no intrinsic size or no layout yet, baseMatrix stays the identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && getWidth() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // With zoom 2.5 and a pinch factor of 1.5 the target 3.75 is clamped to 3, so the factor
        // applied next becomes 1.2.
        float target = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * factor));
        factor = target / currentZoom;
        currentZoom = target;
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        // The clamp gives exactly 1f, so this comparison holds; the reset drops the offset left by
        // drags, returning the picture to its fitted place.
        if (currentZoom == 1f) {
            zoomMatrix.reset();
        }
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture from leaving a gap at an edge it is wide or tall enough to cover.
     */
    private void applyMatrix() {
        // Base first, then zoom, so the zoom scales about points in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Wider than the view: it moves only to close a gap; with view width 1000, left 50 and
            // right 2050, dx is -50.
            if (rect.width() > getWidth()) {
                if (rect.left > 0) dx = -rect.left;
                else if (rect.right < getWidth()) dx = getWidth() - rect.right;
            } else {
                // Narrower than the view: it is centred; with view width 1000, width 600 and left
                // 300, dx is 200 - 300 = -100.
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            }
            if (rect.height() > getHeight()) {
                if (rect.top > 0) dy = -rect.top;
                else if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
            } else {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            }
            // The correction also goes into zoomMatrix, so the next gesture starts from the
            // clamped place.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
