/*
 * An unread-count badge whose drag gesture is reported to a DropTouchListener while the shared
 * DropManager allows dragging. On touch down it claims the DropManager's touchable flag, stops
 * scrolling ancestors from stealing the gesture and calls onDown. Moves report screen coordinates,
 * and up or cancel releases the ancestors and calls onUp. setText swaps the background depending
 * on how long the text is.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.renverio.renverio.R;

public class DropFakeTextView extends AppCompatTextView {

    public interface DropTouchListener {
        void onDown();

        void onMove(float x, float y);

        void onUp();
    }

    public boolean touchEnabled = true;

    public DropTouchListener touchListener;

    public DropFakeTextView(Context context) {
        this(context, null);
    }

    public DropFakeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropFakeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }


    /**
     * Asks the direct parent first, then walks up to the nearest RecyclerView, ListView, GridView
     * or ScrollView, asks it too, and stops there. The first cast assumes the view is attached
     * under a ViewGroup.
     */
    public final void setParentsDisallowIntercept(boolean disallow) {
        ViewGroup viewGroup = (ViewGroup) getParent();
        viewGroup.requestDisallowInterceptTouchEvent(disallow);
        while (viewGroup != null) {
            if (viewGroup instanceof RecyclerView || viewGroup instanceof ListView || viewGroup instanceof GridView || viewGroup instanceof ScrollView) {
                viewGroup.requestDisallowInterceptTouchEvent(disallow);
                return;
            }
            if (viewGroup.getParent() instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewGroup.getParent();
            } else {
                return;
            }
        }
    }

    /**
     * Runs for every badge created, so DropManager's paint setup is requested once per instance.
     */
    public final void setupView() {
        DropManager.getInstance().initPaint();
        // 设置默认Drawable
        setBackground(getResources().getDrawable(R.drawable.nim_bg_unread_count_tip_l));
        // 设置文字颜色
        setTextColor(Color.WHITE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 是否可拖拽
        if (!DropManager.getInstance().isEnable()) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // If the flag is already taken the down event is refused, so this view gets
                // nothing more from the gesture. Without a listener the down event is still
                // consumed, but nothing is claimed.
                if (DropManager.getInstance().isTouchable()) {
                    if (touchListener != null) {
                        // Clearing the shared flag before notifying makes every other badge refuse
                        // its own down events. Nothing in this class sets the flag back.
                        DropManager.getInstance().setTouchable(false);
                        setParentsDisallowIntercept(true);
                        touchListener.onDown();
                    }
                    return true;
                }
                return false;

            // 移动
            case MotionEvent.ACTION_MOVE:
                if (touchListener != null) {
                    // Raw coordinates are relative to the screen, not to this view.
                    touchListener.onMove(event.getRawX(), event.getRawY());
                }
                break;

            // 拖拽取消
            case MotionEvent.ACTION_CANCEL:

            // 拖拽结束
            case MotionEvent.ACTION_UP:
                // Cancel falls through to up, so an interrupted drag also releases the ancestors
                // and calls onUp.
                if (touchListener != null) {
                    setParentsDisallowIntercept(false);
                    touchListener.onUp();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(final CharSequence text, BufferType type) {
        super.setText(text, type);
        // Example: "5" keeps the default background, while "12" switches to the other badge
        // drawable. Null or empty text also gets the default.
        if (text != null && text.length() > 1) {
            setBackground(getResources().getDrawable(R.drawable.nim_bg_unread_count_tip_s));
        } else {
            setBackground(getResources().getDrawable(R.drawable.nim_bg_unread_count_tip_l));
        }
    }


    public void setTouchListener(DropTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
