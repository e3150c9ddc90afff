// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): told of an animation's progress.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
