/*
 * A RecyclerView that, on each finger move, reports through directionListener whether the list can
 * still scroll the way the finger is dragging it. dispatchTouchEvent keeps the previous event's Y
 * in lastTouchY and compares it with the current Y. canScroll answers from the visible item
 * positions of a LinearLayoutManager. Every event is then passed on to the normal RecyclerView
 * handling.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueCallback;
import com.socks.library.KLog;

/**
 * 滑动时回调当前方向上是否还能继续滚动的 RecyclerView
 */
public class InterceptRecycleView extends RecyclerView {
    public ValueCallback<Boolean> directionListener;

    public float lastTouchY;

    public InterceptRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float downY = event.getY();
                // True when the finger moves down the screen. For example, lastTouchY 100 and Y
                // 120 give 100 - 120 < 0, so canScroll(false) asks whether earlier items remain. A
                // finger moving up asks canScroll(true), which checks for later items.
                boolean orientation = lastTouchY - downY < 0;
                if (directionListener != null) {
                    directionListener.onValue(canScroll(!orientation));
                }
                // Updated on every MOVE, so the next move is compared with this event rather than
                // with the DOWN position.
                lastTouchY = downY;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns false for an empty list, for upward when the last item is visible, and for downward
     * when the first item is visible. Any other layout manager, or none, yields true. Visible
     * rather than fully visible is used, so a partly shown end item already counts as the end.
     */
    public final boolean canScroll(boolean upward) {
        boolean canScroll = true;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0) {
                canScroll = false;
            } else if (upward && lastItem == itemCount - 1) {
                canScroll = false;
            } else if (!upward && firstItem == 0) {
                canScroll = false;
            }
        }
        KLog.e("InterceptRecycleView:" + canScroll);
        return canScroll;
    }
}
