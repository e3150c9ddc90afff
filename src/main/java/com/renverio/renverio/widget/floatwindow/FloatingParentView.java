package com.renverio.renverio.widget.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.flow.floatwindow.FloatWindow;

/**
 * The layer that a float window adds over an activity's content: the draggable FloatingMagnetView
 * and, along the bottom, the exit area that a drag may be dropped on.
 */
public class FloatingParentView extends FrameLayout {

    public final FloatingMagnetView magnetView;
    public final TextView exitArea;
    private final boolean exitAreaEnabled;

    public FloatingParentView(Context context, FloatWindow.Builder builder) {
        super(context);
        exitAreaEnabled = builder.exitAreaEnabled;

        exitArea = new TextView(context);
        exitArea.setText(builder.exitTip);
        exitArea.setTextColor(Color.WHITE);
        exitArea.setBackgroundColor(0x99E53935);
        exitArea.setGravity(Gravity.CENTER);
        exitArea.setVisibility(GONE);
        int exitHeight = (int) (context.getResources().getDisplayMetrics().density * 80);
        addView(exitArea, new LayoutParams(LayoutParams.MATCH_PARENT, exitHeight, Gravity.BOTTOM));

        magnetView = new FloatingMagnetView(context);
        magnetView.setDraggable(builder.draggable);
        magnetView.setMagnetEnabled(builder.magnetEnabled);
        LayoutParams params = builder.layoutParams != null ? builder.layoutParams
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        magnetView.addView(builder.view, new LayoutParams(params.width, params.height));
        addView(magnetView, params);
        magnetView.setTranslationY(builder.initialY);
    }

    public void setExitAreaVisible(boolean visible) {
        exitArea.setVisibility(exitAreaEnabled && visible ? VISIBLE : GONE);
    }

    /**
     * Whether a drop at the raw screen y lies over the exit area; never when the area is off.
     */
    public boolean isInExitArea(float rawY) {
        if (!exitAreaEnabled) {
            return false;
        }
        Rect rect = new Rect();
        if (!exitArea.getGlobalVisibleRect(rect)) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            int top = location[1] + getHeight() - exitArea.getLayoutParams().height;
            return rawY >= top;
        }
        return rawY >= rect.top;
    }
}
