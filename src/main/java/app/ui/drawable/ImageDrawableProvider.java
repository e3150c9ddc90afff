/*
 * Adds an image drawable, readable and clearable, to the background contract.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public interface ImageDrawableProvider extends BackgroundDrawableProvider {

    void clearImageDrawable();

    Drawable getImageDrawableInner();

}
