/*
 * A RecyclerView that installs an AutoHidePanelTouchListener, given this view, in every
 * constructor path, and holds a panel switch helper supplied through setPanelSwitchHelper. This
 * class never reads the helper itself; it is only kept in a public field for other code.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.module.common.AutoHidePanelTouchListener;

public class AutoHidePanelRecyclerView extends RecyclerView {

    public com.effective.android.panel.PanelSwitchHelper panelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        this(context, null);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnItemTouchListener(new AutoHidePanelTouchListener(this));
    }

    public void setPanelSwitchHelper(com.effective.android.panel.PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }
}
