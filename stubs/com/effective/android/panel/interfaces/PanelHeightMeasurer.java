// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.PanelHeightMeasurer): a panel's height.
package com.effective.android.panel.interfaces;

public interface PanelHeightMeasurer {

    /** Whether the panel takes the keyboard's height instead, once the keyboard has been seen. */
    boolean synchronizeKeyboardHeight();

    int getTargetPanelDefaultHeight();

    int getPanelTriggerId();
}
