// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.TriggerViewClickInterceptor): may stop a trigger view's
// click from switching panels.
package com.effective.android.panel.interfaces;

import android.view.View;

public interface TriggerViewClickInterceptor {

    /** Returns true to keep the current state. */
    boolean intercept(View triggerView);
}
