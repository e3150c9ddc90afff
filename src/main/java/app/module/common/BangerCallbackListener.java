package app.module.common;

import com.renverio.renverio.widget.BangerView;

import com.opensource.svgaplayer.SVGACallback;

public class BangerCallbackListener implements SVGACallback {
    public final BangerView view;

    public BangerCallbackListener(BangerView view) {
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
        // Notifies the end listener when the clip finishes; with no listener set, nothing happens.
        if (null != BangerView.getBangerEndListener(view)) {
            BangerView.getBangerEndListener(view).onValue(view);
        }
    }
}
