// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity): extra drawing put on named layers of an animation.
package com.opensource.svgaplayer;

import android.graphics.Canvas;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    /** Draws on the layer's canvas for one frame; returns whether it drew. */
    public interface DynamicDrawer {
        boolean draw(Canvas canvas, int frameIndex);
    }

    public final Map<String, DynamicDrawer> dynamicDrawer = new HashMap<>();

    public void setDynamicDrawer(DynamicDrawer drawer, String forKey) {
        dynamicDrawer.put(forKey, drawer);
    }
}
