/*
 * Contract for objects that expose, report and clear a background drawable.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public interface BackgroundDrawableProvider {

    boolean isBackgroundVisible();

    void clearBackground();

    Drawable getBackgroundInner();

}
