/*
 * When the clip it listens to finishes, starts the view's mSvgaBoom animation, chaining the two;
 * repeat, pause and step callbacks do nothing.
 */
package app.module.common;

import com.renverio.renverio.widget.BangerView;

import com.opensource.svgaplayer.SVGACallback;

public class BangerBoomListener implements SVGACallback {
    public final BangerView view;

    public BangerBoomListener(BangerView view) {
        this.view = view;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int i, double v) {

    }

    @Override
    public void onFinished() {
        view.mSvgaBoom.startAnimation();
    }
}
