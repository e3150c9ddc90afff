package core.base.app.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds drawn in code.
 */
public class ShapeDrawableUtils {

    /**
     * A rectangle of the colour with all four corners rounded by radius pixels.
     */
    public static GradientDrawable createRoundDrawable(Context context, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
