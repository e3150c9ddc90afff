// Stand-in for PanelSwitchHelper (com.effective.android.panel.view.panel.PanelContainer): holds the panels, one shown at a time.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel bound to triggerViewId and hides the others; returns it, or null when none is bound. */
    public IPanelView showPanel(int triggerViewId) {
        IPanelView shown = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPanelView) {
                boolean match = ((IPanelView) child).getBindingTriggerViewId() == triggerViewId;
                child.setVisibility(match ? VISIBLE : GONE);
                if (match) {
                    shown = (IPanelView) child;
                }
            }
        }
        setVisibility(shown == null ? GONE : VISIBLE);
        return shown;
    }

    public void hidePanels() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPanelView) {
                child.setVisibility(GONE);
            }
        }
        setVisibility(GONE);
    }
}
