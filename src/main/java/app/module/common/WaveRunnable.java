/*
 * While the wave view reports running, adds one wave and reposts the view's wave runnable after
 * its interval; once running is false, the loop stops.
 */
package app.module.common;

import com.renverio.renverio.widget.WaveView;

/**
 * 水波纹Runnable
 */
public class WaveRunnable implements Runnable {
    public final WaveView view;

    public WaveRunnable(WaveView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (WaveView.isRunning(view)) {
            WaveView.newWave(view);
            // 周期性调用自身
            view.postDelayed(WaveView.getWaveRunnable(view), WaveView.getWaveInterval(view));
        }
    }
}
