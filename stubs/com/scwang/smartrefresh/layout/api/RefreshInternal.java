// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): what a header or footer is told.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {

    @NonNull
    View getView();

    /** offset: how far the header or footer shows, in pixels; height: its own height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Returns how long (ms) the finished state stays shown before the layout closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
