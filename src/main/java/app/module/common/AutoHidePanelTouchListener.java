/*
 * Watches touches on the panel's RecyclerView and, at the start of each gesture, asks the panel's
 * switch helper to hook the system back action. It never intercepts, so scrolling and item clicks
 * proceed normally.
 */
package app.module.common;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.widget.AutoHidePanelRecyclerView;

public class AutoHidePanelTouchListener implements RecyclerView.OnItemTouchListener {
    public final AutoHidePanelRecyclerView panel;

    public AutoHidePanelTouchListener(AutoHidePanelRecyclerView panel) {
        this.panel = panel;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only ACTION_DOWN counts, so the hook runs once per gesture rather than for every move.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.onPanelTouch();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public void onPanelTouch() {
        // With no switch helper attached, a touch does nothing.
        if (panel.panelSwitchHelper != null) {
            panel.panelSwitchHelper.hookSystemBackByPanelSwitcher();
        }
    }
}
