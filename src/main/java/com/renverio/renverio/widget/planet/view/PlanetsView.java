/*
 * Places adapter-supplied views at positions that an OrbitLayout computes from two rotation
 * values, and lets the user turn them by dragging or zoom the whole view by pinching. relayout,
 * posted to the view's thread, asks the adapter for views, adds them to the OrbitLayout with their
 * weights and applies the computed positions, scales and alpha. After that, either a repeating
 * ValueAnimator or a touch drag changes rotationX and rotationY and calls updateLayout, which
 * updates the OrbitLayout and copies each item's state onto its view. touchActive pauses auto
 * scroll while a finger is down, and detaching stops the animator but remembers whether to restart
 * it.
 */
package com.renverio.renverio.widget.planet.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

import lib.common.app.widget.planet.OrbitLayout;
import lib.common.app.widget.planet.adapter.DefaultPlanetsAdapter;
import lib.common.app.widget.planet.adapter.PlanetsAdapter;
import lib.common.app.widget.planet.model.PlanetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlanetsView extends FrameLayout implements PlanetsAdapter.DataChangeListener, ValueAnimator.AnimatorUpdateListener {

    //Disable dynamic auto scroll
    public static final int AUTOSCROLL_MODE_DISABLE = 0;
    //Auto scroll slows down after a swipe
    public static final int AUTOSCROLL_MODE_ROTATE = 1;
    //Auto scroll speeds up
    public static final int AUTOSCROLL_MODE_ACCELERATE = 3;

    /**
     * Read on every animator frame; only the ROTATE and ACCELERATE branches there change the
     * rotation values.
     */
    public int autoScrollMode;
    /**
     * Rotation step handed to the OrbitLayout on each update; a drag overwrites it, and auto
     * scroll shrinks or grows it frame by frame.
     */
    public float rotationX;
    public float rotationY;
    /**
     * Multiplier on drag rotation in handleTouch; when read from XML its default is 2, not this
     * field's 4.
     */
    public float scrollSpeed = 4f;
    /**
     * Share of the rotation taken away per frame in ROTATE mode, or doubled and added per frame in
     * ACCELERATE mode.
     */
    public float friction = 0.03f;
    public float lastTouchX;
    public float lastTouchY;
    public boolean touchActive;
    /**
     * Recorded on detach so that onAttachedToWindow restarts the animator only if it was running
     * then.
     */
    public boolean wasAnimating;
    public boolean pinching;
    /**
     * The view scale and finger distance captured when the second pointer lands; the pinch scale
     * is measured against these two values.
     */
    public float baseScale;
    public float initialPinchDistance;
    public OrbitLayout layout;
    /**
     * Views created so far, indexed by adapter position and reused on each relayout; the list only
     * grows.
     */
    public List<View> planetViews = new ArrayList<>();
    public float centerX;
    public float centerY;
    public ValueAnimator animator;
    /**
     * Fraction of the shorter half-side used as the orbit radius, kept within 0 to 1 by
     * setRadiusPercent.
     */
    public float radiusPercent = 0.90f;
    public float radius;
    /**
     * Start of the gesture, used to decide whether the whole drag has passed the touch slop.
     */
    public float downX;
    public float downY;
    public PlanetsAdapter adapter = new DefaultPlanetsAdapter();
    public boolean manualScroll;
    public OnTagClickListener tagClickListener;
    public Random random = new Random();

    public PlanetsView(Context context) {
        super(context);
        init(context, null);
    }

    public final void init(Context context, AttributeSet attrs) {
        //take focus on touch
        setFocusableInTouchMode(true);

        layout = new OrbitLayout();

        if (attrs != null) {
            // Values are read by attribute index, so the numbers must match the entry order of the
            // PlanetsView styleable. With attrs null, the field defaults stay in force.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlanetsView);
            autoScrollMode = array.getInteger(0, AUTOSCROLL_MODE_DISABLE);
            setManualScroll(array.getBoolean(3, true));
            rotationX = array.getFloat(6, 0.5f);
            rotationY = array.getFloat(7, 0.5f);
            // Goes through the setter, so the value is range-checked and a relayout is scheduled.
            setRadiusPercent(array.getFloat(4, radiusPercent));
            scrollSpeed = array.getFloat(5, 2f);
            array.recycle();
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(screenSize);
        }

        // The animated value itself is never read; the animator only serves to call
        // onAnimationUpdate on each frame, repeating without end after a one-second start delay.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(this);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(1000);
        relayout();
    }

    /**
     * Recalculates children positions
     */
    public void refresh() {
        relayout();
    }

    /**
     * Method that applies calculated positions on all views in parent
     */
    public final void applyPlanetPositions() {
        // Each view starts at a third of its target offset and animates out to it over a random
        // 300 to 899 ms, so the planets spread outward at staggered speeds.
        for (PlanetItem planetItem : layout.getPlanetItems()) {
            View view = planetItem.getView();
            view.setVisibility(VISIBLE);
            // Here the scale only ever shrinks a view; Z and alpha also follow the scale, so
            // smaller items draw below larger ones and appear fainter.
            if (planetItem.getScale() < 1f) {
                view.setScaleX(planetItem.getScale());
                view.setScaleY(planetItem.getScale());
            }
            view.setZ(planetItem.getScale());
            view.setAlpha(planetItem.getScale());
            view.setTranslationX(planetItem.getX() / 3);
            view.setTranslationY(planetItem.getY() / 3);
            view.animate().translationX(planetItem.getX())
                    .setDuration(random.nextInt(600) + 300)
                    .translationY(planetItem.getY())
                    .start();
        }
    }

    /**
     * Starts auto scroll animation
     */
    public final void startAnimation() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Stops auto scroll animation
     */
    public final void stopAnimation() {
        // Rotation is reset to 0.5, so a later start resumes from a fixed step rather than from
        // the last drag.
        rotationX = 0.5f;
        rotationY = 0.5f;
        if (animator != null)
            animator.cancel();
    }

    /**
     * @return current auto scroll animation auto scroll mode
     */
    public int getAutoScrollMode() {
        return autoScrollMode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both modes change the rotation by multiplication, so a rotation of 0 stays 0. In ROTATE
        // mode, 1.0 becomes 0.97 and then 0.9409, stopping once the magnitude is 0.2 or less. In
        // ACCELERATE mode it grows by 6% a frame until the magnitude reaches 4.
        boolean invalidate = false;
        // While a finger is down, the drag sets the rotation and auto scroll stands still.
        if (touchActive)
            return;
        if (autoScrollMode == AUTOSCROLL_MODE_DISABLE)
            return;
        if (autoScrollMode == AUTOSCROLL_MODE_ROTATE) {
            if (Math.abs(rotationX) > 0.2f) {
                rotationX -= rotationX * friction;
                invalidate = true;
            }
            if (Math.abs(rotationY) > 0.2f) {
                rotationY -= rotationY * friction;
                invalidate = true;
            }
        }
        if (autoScrollMode == AUTOSCROLL_MODE_ACCELERATE) {
            if (Math.abs(rotationX) < 4)
                rotationX += rotationX * friction * 2;
            if (Math.abs(rotationY) < 4)
                rotationY += rotationY * friction * 2;
            invalidate = true;
        }
        // The flag becomes implyTouchEvents, so large items are made unclickable in any frame
        // where the rotation changed.
        updateLayout(invalidate);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (wasAnimating)
            startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The running state must be read before stopAnimation cancels the animator.
        wasAnimating = animator.isRunning();
        stopAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the rest of the gesture away from the children; this happens once a
        // drag passes the slop or a second finger lands, so plain taps still reach the planet
        // views.
        if (manualScroll)
            return handleTouch(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (manualScroll)
            handleTouch(event);
        // Always returns true, so the rest of the gesture keeps arriving here even when manual
        // scroll is off.
        return true;
    }

    public final void setAdapter(PlanetsAdapter adapter) {
        this.adapter = adapter;
        // Registers this view for the adapter's data-change callback before the new adapter's
        // views are built.
        this.adapter.setOnDataChangeListener(this);
        refresh();
    }

    /**
     * Sets auto scroll animation mode
     *
     * @param autoScrollMode auto scroll mode
     */
    public void setAutoScrollMode(int autoScrollMode) {
        this.autoScrollMode = autoScrollMode;
        if (autoScrollMode == AUTOSCROLL_MODE_DISABLE)
            stopAnimation();
        else
            startAnimation();
    }

    /**
     * Set's if parent should consume touch events
     *
     * @param doEnable true to enable consuming touch events
     */
    public void setManualScroll(boolean doEnable) {
        manualScroll = doEnable;
    }

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        tagClickListener = clickListener;
    }

    /**
     * Sets OrbitLayout's radius
     *
     * @param percent 1 stands to full within parent. 0.5 one half of major axis of limiting eclipe
     */
    public void setRadiusPercent(float percent) {
        // Both bounds are inclusive, so 0 and 1 are accepted.
        if (percent > 1 || percent < 0) {
            throw new IllegalArgumentException("Percent value not in range 0 to 1.");
        }
        this.radiusPercent = percent;
        refresh();
    }

    /**
     * Sets animation speed
     *
     * @param scrollSpeed valu of speed
     */
    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    /**
     * Restarts remake of layout
     */
    public void relayout() {
        stopAnimation();
        // The work is posted to run later on the view's thread, and that is where the current
        // bounds are read.
        post(() -> {
            //get views sizes
            centerX = ((getRight() - getLeft()) / 2.0f);
            centerY = ((getBottom() - getTop()) / 2.0f);
            // For example, an 800 by 600 view gives centerX 400, centerY 300 and a radius of 300 ×
            // 0.9 = 270.
            radius = Math.min(centerX, centerY) * radiusPercent;
            layout.setRadius((int) radius);
            layout.clear();
            //change every view to new, calculated position
            for (View v : planetViews)
                v.setVisibility(INVISIBLE);
            // Views made earlier are handed back to the adapter; a new one is kept and added.
            int len = adapter.getCount();
            for (int i = 0; i < len; i++) {
                PlanetItem planetItem = new PlanetItem(adapter.getWeight(i));
                View planetView = adapter.getView(getContext(), i, this, i < planetViews.size() ? planetViews.get(i) : null);
                // i equals the list size only just past the cached views, so each new view is
                // appended and added as a child exactly once.
                if (i == planetViews.size()) {
                    planetViews.add(planetView);
                    addView(planetView);
                }
                planetItem.setView(planetView);
                layout.add(planetItem);
                attachClickListener(planetView, i);
            }
            layout.setRotationX(rotationX);
            layout.setRotationY(rotationY);
            layout.create(true);
            applyPlanetPositions();
            //start animation if not disabled
            if (autoScrollMode != AUTOSCROLL_MODE_DISABLE)
                startAnimation();
        });
    }

    /**
     * True when either component, not the diagonal length, is above the system touch slop.
     */
    public final boolean exceedsTouchSlop(float x, float y) {
        ViewConfiguration config = ViewConfiguration.get(getContext());
        int slop = config.getScaledTouchSlop();
        return Math.abs(x) > slop || Math.abs(y) > slop;
    }

    public final void attachClickListener(View view, int position) {
        // A view that already has a listener keeps it, and no listener is set while
        // tagClickListener is null; the lambda captures the position at the moment it is attached.
        if (view.hasOnClickListeners())
            return;
        if (tagClickListener == null) {
            return;
        }
        view.setOnClickListener(v -> tagClickListener.onTagClick(PlanetsView.this, v, position));
    }

    /**
     * Method of updating every view
     */
    public final void updateLayout(boolean implyTouchEvents) {
        OrbitLayout positioner = layout;
        //set rotation values
        if (positioner != null) {
            positioner.setRotationX(rotationX);
            positioner.setRotationY(rotationY);
            positioner.update();
        }
        // Children are matched to layout items by index, which relies on planetViews having been
        // added in adapter order; a null item or a GONE view is skipped.
        for (int i = 0; i < getChildCount(); i++) {
            PlanetItem planetItem = layout.get(i);
            if (planetItem == null) {
                continue;
            }
            View child = planetItem.getView();
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            adapter.updateView(child, planetItem, implyTouchEvents);

            // Items below 0.9 scale are shrunk and never clickable; larger ones are clickable only
            // when the update is not driven by touch. Unlike applyPlanetPositions, translation is
            // set directly here, with no animation.
            if (planetItem.getScale() < 0.9f) {
                child.setScaleX(planetItem.getScale());
                child.setScaleY(planetItem.getScale());
                child.setClickable(false);
            } else {
                child.setClickable(!implyTouchEvents);
            }
            child.setZ(planetItem.getScale());
            child.setAlpha(planetItem.getScale());
            child.setTranslationX(planetItem.getX());
            child.setTranslationY(planetItem.getY());
        }
    }

    /**
     * Method handling touch events
     *
     * @param event touch event
     * @return true if consumes event
     */
    public final boolean handleTouch(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // Any event with more than one pointer marks a pinch until UP or CANCEL, so dragging
        // cannot resume until every finger has lifted.
        if (pointerCount > 1) {
            pinching = true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                if (touchActive) {
                    touchActive = false;
                }
                // UP and CANCEL return false, so a tap is not intercepted and stays with the child
                // it landed on.
                return false;
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                downX = lastTouchX;
                downY = lastTouchY;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger to land starts a pinch; any further fingers are ignored.
                if (event.getActionIndex() == 1) {
                    baseScale = getScaleX();
                    initialPinchDistance = distance(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1 && !pinching) {
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    if (exceedsTouchSlop(dx, dy)) {
                        // With dy 30, radius 270 and scrollSpeed 2, rotationX is 30 / 270 × 2 × 3
                        // ≈ 0.667, and dx 0 gives rotationY 0.
                        rotationX = dy / radius * scrollSpeed * 3;
                        rotationY = -dx / radius * scrollSpeed * 3;
                        updateLayout(true);
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                    } else {
                        // A small move leaves a slow drift of 0.2, which ROTATE mode keeps as is,
                        // because its decay only acts above 0.2.
                        rotationX = 0.2f;
                        rotationY = 0.2f;
                    }
                    // Intercepts once the last applied touch point is more than the slop away from
                    // the down point.
                    return exceedsTouchSlop(lastTouchX - downX, lastTouchY - downY);
                } else if (pointerCount == 2) {
                    float distance = distance((event.getX(0) - event.getX(1)), event.getY(0) - event.getY(1));
                    // With an initial distance of 200 and a current one of 300, scale is 1 + 100 /
                    // 600 ≈ 1.167; times baseScale, it is then clamped to the range 1.0 to 1.3.
                    float scale = 1 + (distance - initialPinchDistance) / (distance * 2);
                    float scaleFactor = Math.min(Math.max(baseScale * scale, 1.0f), 1.3f);
                    setScaleX(scaleFactor);
                    setScaleY(scaleFactor);
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Length of the vector (dx, dy)
     */
    public final float distance(float dx, float dy) {
        return (float) Math.sqrt((dx * dx + dy * dy));
    }

    /**
     * Used to determine if click event happened on exact View.
     */
    public interface OnTagClickListener {
        void onTagClick(ViewGroup parent, View view, int position);
    }
}
