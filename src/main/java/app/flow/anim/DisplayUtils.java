/*
 * Converts dp to whole pixels with the system display density, rounding: at density 2.75, 5 dp
 * gives 14 px. Also holds one shared Canvas.
 */
package app.flow.anim;

import android.content.res.Resources;
import android.graphics.Canvas;

public class DisplayUtils {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    public static final Canvas SCRATCH_CANVAS = new Canvas();

    public static int dpToPx(int dp) {
        return Math.round(dp * DENSITY);
    }
}
