// Stand-in for PanelSwitchHelper (com.effective.android.panel.view.panel.IPanelView): a panel opened by its trigger view.
package com.effective.android.panel.view.panel;

public interface IPanelView {

    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
