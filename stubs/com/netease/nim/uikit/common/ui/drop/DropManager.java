// Stand-in for the NetEase UIKit's DropManager: the drag-to-clear state of unread badges.
package com.netease.nim.uikit.common.ui.drop;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class DropManager {

    public interface IDropListener {

        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager INSTANCE = new DropManager();

    private final List<IDropListener> listeners = new ArrayList<>();
    private boolean enable = true;
    private boolean touchable = true;
    private Object currentId;
    private View dragView;
    private String text;
    private float startX = Float.NaN;
    private float startY;
    private float x;
    private float y;
    private Paint textPaint;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void initPaint() {
        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
        }
    }

    public Paint getTextPaint() {
        initPaint();
        return textPaint;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public Object getCurrentId() {
        return currentId;
    }

    public void setCurrentId(Object currentId) {
        this.currentId = currentId;
    }

    public void addDropListener(IDropListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDropListener(IDropListener listener) {
        listeners.remove(listener);
    }

    public void down(View view, String text) {
        dragView = view;
        this.text = text;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        for (IDropListener listener : new ArrayList<>(listeners)) {
            listener.onDropBegin();
        }
    }

    public void move(float x, float y) {
        if (Float.isNaN(startX)) {
            startX = x;
            startY = y;
        }
        this.x = x;
        this.y = y;
    }

    /** Ends the drag; a badge dragged well away from where it started is dropped and its unread count cleared. */
    public void up() {
        float limit = dragView == null ? 0 : dragView.getHeight() * 3;
        boolean dropped = !Float.isNaN(startX) && Math.hypot(x - startX, y - startY) > limit;
        if (dropped && currentId instanceof RecentContact) {
            RecentContact recent = (RecentContact) currentId;
            NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), recent.getSessionType());
        }
        startX = Float.NaN;
        if (dragView != null) {
            dragView.setVisibility(View.VISIBLE);
        }
        dragView = null;
        touchable = true;
        for (IDropListener listener : new ArrayList<>(listeners)) {
            listener.onDropEnd();
        }
    }
}
