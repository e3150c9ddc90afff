/*
 * Once its animation ends, it sets the banner's tip text view to GONE, so the tip takes no layout
 * space.
 */
package app.flow.floatwindow;

import android.view.View;
import android.view.animation.Animation;

import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;

import app.callback.AnimationListenerBase;

public class TipHideAnimationListener extends AnimationListenerBase {

    public final MatchCallingFloatView view;

    public TipHideAnimationListener(MatchCallingFloatView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.mTvTip.setVisibility(View.GONE);
    }
}
