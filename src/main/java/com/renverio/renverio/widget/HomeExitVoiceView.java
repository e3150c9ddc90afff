/*
 * A floating view that acts as a button, or as a draggable handle while the voice indicator runs.
 * With dragging off, every touch-up counts as a click. With dragging on, moves beyond the touch
 * slop make the view follow the finger, clamped vertically between the status bar and the screen
 * bottom, and each step goes to the listener. On release the translation is reset, and the
 * listener gets either a click or a drag end with the raw finger position. startVoiceAnimation and
 * stopVoiceAnimation swap the indicator and image and switch dragging on and off.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.renverio.widget.indicator.IndicatorView;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

/**
 * Title: HomeExitVoiceView
 * Description: 全站悬浮框
 */

public class HomeExitVoiceView extends FrameLayout {
    public IndicatorView mIndicatorVoice;
    public ImageView mIvVoiceBgm;

    /**
     * View position and raw finger position captured at ACTION_DOWN; every move is measured
     * against these.
     */
    public float downViewX, downViewY, downRawX, downRawY;
    public int touchSlop;
    public boolean dragEnabled;
    /**
     * Cleared on each down and set by the first move past the slop; on release it decides between
     * a click and a drag end.
     */
    public boolean dragged;
    /**
     * Bounds for the view's top edge, from the status bar height to the screen height.
     */
    public int minY, maxY;
    public Point screenSize;

    public DragListener listener;

    public HomeExitVoiceView setListener(DragListener l) {
        this.listener = l;
        return this;
    }

    public HomeExitVoiceView(Context context) {
        this(context, null);
    }

    public HomeExitVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructor bind must come before startVoiceAnimation or stopVoiceAnimation, which use
     * the bound fields.
     */
    public HomeExitVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_exit_voice, this, true);
        ButterKnife.bind(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        minY = ResourceUtils.getStatusBarHeight(getContext());
        screenSize = ResourceUtils.getScreenSize(getContext());
        maxY = screenSize.y;
    }

    public HomeExitVoiceView setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        return this;
    }

    public void startVoiceAnimation() {
        mIndicatorVoice.setVisibility(VISIBLE);
        mIvVoiceBgm.setVisibility(INVISIBLE);
        mIndicatorVoice.startAnimation();
        setDragEnabled(true);
    }

    public void stopVoiceAnimation() {
        mIndicatorVoice.stopAnimation();
        mIndicatorVoice.setVisibility(INVISIBLE);
        mIvVoiceBgm.setVisibility(VISIBLE);
        setDragEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture so the up event arrives here; any up counts as
        // a click, wherever it lands.
        if (!dragEnabled) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dispatchClick();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents, such as scrolling containers, from taking the gesture midway
                // through a drag.
                requestDisallowInterceptTouchEvent(true);
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move is compared with the down point, not with the last move; e.g. with a
                // 24 px slop an 18 px offset is ignored and a 30 px offset drags.
                if (Math.abs(event.getRawX() - downRawX) > touchSlop ||
                        Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    onActionMove(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // setX and setY work through translation, so zeroing it puts the view back at its
                // laid-out position.
                setTranslationX(0);
                setTranslationY(0);
                if (!dragged) {
                    dispatchClick();
                } else {
                    dispatchDragEnd(event.getRawX(), event.getRawY());
                }
                break;
        }
        return true;
    }

    public final void onActionDown(MotionEvent event) {
        dragged = false;
        // 记录按下时，View的坐标
        downViewX = getX();
        downViewY = getY();
        // 记录按下时，手指的坐标
        downRawX = event.getRawX();
        downRawY = event.getRawY();
    }

    public final void onActionMove(MotionEvent event) {
        dragged = true;
        // X follows the finger without bounds; e.g. a view at x 100 when pressed, with the finger
        // moving from 300 to 340, goes to x 140.
        setX(downViewX + event.getRawX() - downRawX);
        float nowY = downViewY + event.getRawY() - downRawY;
        // E.g. with minY 72, a computed 40 becomes 72; values past the screen height are held at
        // maxY.
        if (nowY < minY) nowY = minY;
        if (nowY > maxY) nowY = maxY;
        setY(nowY);
        // The listener receives raw screen coordinates of the finger, not the view's position.
        dispatchDrag(event.getRawX(), event.getRawY());
    }

    public void dispatchDrag(float rawX, float rawY) {
        if (null != listener) {
            listener.onDrag(rawX, rawY);
        }
    }

    public void dispatchClick() {
        if (null != listener) {
            listener.onClick();
        }
    }

    public void dispatchDragEnd(float rawX, float rawY) {
        if (null != listener) {
            listener.onDragEnd(rawX, rawY);
        }
    }


    public interface DragListener {
        void onDrag(float x, float y);

        void onDragEnd(float x, float y);

        void onClick();
    }
}
