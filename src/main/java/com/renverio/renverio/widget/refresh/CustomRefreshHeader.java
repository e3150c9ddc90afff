/*
 * Serves as the refresh layout's header: a frame with 14 dp padding above and below and a 28 dp
 * ProgressBar in its centre. While the user drags, onMoving scales and fades the circle by the
 * pull percentage. When the state turns to Refreshing, the circle is set back to full size and
 * full opacity, so a release short of the full height still shows it whole.
 */
package com.renverio.renverio.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The app-wide pull-down header (set in App): a loading circle that grows in as the list is pulled
 * and turns while the refresh runs.
 */
public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    public final ProgressBar loadingView;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 dp in pixels; on a density-3 screen that is 42 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        loadingView = new ProgressBar(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        addView(loadingView, new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags change the circle; moves with isDragging false leave it as it was.
        if (isDragging) {
            // Fully shown once the pull reaches the header's own height.
            float scale = Math.min(1f, Math.max(0f, percent));
            // A percent of 0.5 gives half size and half opacity; 1.4 on an overpull is capped at
            // 1, and a negative value is capped at 0.
            loadingView.setScaleX(scale);
            loadingView.setScaleY(scale);
            loadingView.setAlpha(scale);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Milliseconds the layout waits after the refresh ends before closing the header, the same
        // for success and failure.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            loadingView.setScaleX(1f);
            loadingView.setScaleY(1f);
            loadingView.setAlpha(1f);
        }
    }
}
