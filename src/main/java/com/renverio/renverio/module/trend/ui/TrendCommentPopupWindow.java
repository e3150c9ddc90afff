/*
 * Shows a small popup menu with copy, report and delete entries for one item of any type. Callers
 * set the item and the visible entries through chained setters and then call showAtView, which
 * places the popup near the top of the given view. A tap on an entry passes the item to the
 * matching listener method and then dismisses the popup. The screen size is read once when the
 * popup is constructed.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BasePopupWindow;

import app.util.ResourceUtils;

public class TrendCommentPopupWindow<T> extends BasePopupWindow {

    public TextView mTvCopy;
    public TextView mTvReport;
    public View mViewDelete;
    public View mViewReport;
    public TextView mTvDelete;

    public int mDp80;
    public int mDp20;

    /**
     * Read once in the constructor, so later changes to the screen size are not picked up.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Called with no null check, so it must be non-null.
     */
    public OnItemActionListener<T> listener;
    /**
     * Passed to whichever action is tapped; it stays null if setItem is never called.
     */
    public T item;

    public TrendCommentPopupWindow(Context context, OnItemActionListener<T> listener) {
        super(context);
        this.listener = listener;
        Point screenSize = ResourceUtils.getScreenSize(context);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        // Runs after the listener and the screen size are set.
        initPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_window_user_dynamic;
    }

    public TrendCommentPopupWindow<T> setItem(T item) {
        this.item = item;
        return this;
    }

    @Override
    public void initViews() {

    }

    /**
     * Any tap routed here dismisses the popup, including one on an id not listed below.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                listener.onCopy(item);
                break;
            case R.id.tv_report:
                listener.onReport(item);
                break;
            case R.id.tv_delete:
                listener.onDelete(item);
                break;
        }
        dismiss();
    }

    /**
     * Delete shows when visible or isDev is true, and gets the "(dev)" suffix only when isDev is
     * true and visible is false; (false, true) shows "delete(dev)", (true, true) shows plain text
     * and (false, false) hides it.
     */
    public TrendCommentPopupWindow<T> setDeleteVisible(boolean visible,boolean isDev) {
        if (isDev && !visible){
            mTvDelete.setText(ResourceUtils.getString(R.string.delete) + "(dev)");
        }else {
            mTvDelete.setText(ResourceUtils.getString(R.string.delete));
        }
        boolean show = visible||isDev;
        mTvDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * When copy is hidden, the report divider takes copy's visibility, otherwise report's; because
     * setCopyVisible also sets this divider, call it first or it overwrites this result.
     */
    public TrendCommentPopupWindow<T> setReportVisible(boolean visible) {
        mTvReport.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (mTvCopy.getVisibility() != View.VISIBLE) {
            mViewReport.setVisibility(mTvCopy.getVisibility());
        } else {
            mViewReport.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public TrendCommentPopupWindow<T> setCopyVisible(boolean visible) {
        mTvCopy.setVisibility(visible ? View.VISIBLE : View.GONE);
        mViewReport.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The popup's x is half the screen width minus mDp80, for example 1080 / 2 - 240 = 300, and
     * its y is the view's top on screen plus mDp20.
     */
    public void showAtView(View target) {
        if (target == null) {   //popupwindow出现位置
            return;
        }
        final Rect targetRect = getViewRect(target);
        if (targetRect != null) {
            showAtLocation(target, Gravity.NO_GRAVITY, screenWidth / 2 - mDp80, targetRect.top + mDp20);
        }
    }

    /**
     * 获取控件区域
     */
    public final Rect getViewRect(View v) {
        // Returns the view's bounds in screen coordinates, or null when the view is null or
        // getLocationOnScreen throws a NullPointerException.
        if (v == null) {
            return null;
        }
        final int[] location = new int[2];
        try {
            v.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return null;
        }
        final Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + v.getWidth();
        rect.bottom = rect.top + v.getHeight();
        return rect;
    }

    /**
     * Receives the item for whichever menu entry was tapped.
     */
    public interface OnItemActionListener<T> {
        void onCopy(T item);

        void onReport(T item);

        void onDelete(T item);
    }
}
