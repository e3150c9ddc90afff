/*
 * Removes one animation view from RedPacketLayout's mLayoutRain container when that view's SVGA
 * playback finishes. Step, repeat and pause events are ignored.
 */
package app.room.redpacket.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

import com.opensource.svgaplayer.SVGACallback;

public class RainViewCallback implements SVGACallback {

    public final RedPacketLayout layout;
    public final View view;

    public RainViewCallback(RedPacketLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onStep(int position, double probability) {

    }

    @Override
    public void onRepeat() {

    }

    /**
     * Each rain view needs its own callback instance, because view is the one detached here.
     */
    @Override
    public void onFinished() {
        layout.mLayoutRain.removeView(view);
    }

    @Override
    public void onPause() {

    }
}
