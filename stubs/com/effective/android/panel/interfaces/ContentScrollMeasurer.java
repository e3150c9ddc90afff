// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.ContentScrollMeasurer): how far a content view moves up
// when a panel or the keyboard opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {

    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
