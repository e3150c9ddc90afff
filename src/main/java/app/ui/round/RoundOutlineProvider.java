/*
 * Supplies a rounded-rectangle outline whose size and corner radius come from the given
 * RoundFrameLayout. Each of the layout's two flags pushes one edge 100px beyond the view, so the
 * rounded corners on that edge fall outside the visible bounds.
 */
package app.ui.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.renverio.renverio.widget.round.RoundFrameLayout;

public class RoundOutlineProvider extends ViewOutlineProvider {

    public final RoundFrameLayout roundLayout;

    public RoundOutlineProvider(RoundFrameLayout layout) {
        super();
        roundLayout = layout;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int width = roundLayout.getWidth();
        int height = roundLayout.getHeight();
        int left = 0;
        int right =  width;
        // 向外多延伸 100px，使该边的圆角落在视图之外
        int bottom = RoundFrameLayout.isRoundEnabled(roundLayout) ? height+100 : height;
        float radius =  RoundFrameLayout.getCornerRadius(roundLayout);
        // A top of -100 moves the top corners above the view in the same way.
        int clip = RoundFrameLayout.isClipOutline(roundLayout) ? -100 : 0;
        outline.setRoundRect(left, clip, right, bottom, radius);
    }
}
