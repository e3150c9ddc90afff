// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a decoded animation: its size, frame rate, frame count,
// images, and each layer's placement in every frame.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.utils.SVGARect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAVideoEntity {

    /** One layer's state in one frame: opacity, placement and the affine transform (a, b, c, d, tx, ty). */
    public static class FrameEntity {
        public float alpha;
        public float x, y, width, height;
        public float a = 1, b, c, d = 1, tx, ty;
    }

    /** One layer: the image it shows and its state in every frame. */
    public static class SpriteEntity {
        public String imageKey;
        public final List<FrameEntity> frames = new ArrayList<>();
    }

    public SVGARect videoSize = new SVGARect(0, 0, 0, 0);
    public int FPS = 15;
    public int frames;
    public final List<SpriteEntity> sprites = new ArrayList<>();
    public final Map<String, Bitmap> images = new HashMap<>();

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

    /** Whether an image of this animation has been recycled, so that the entity can no longer be drawn (the code names this
     * member j() only; its real name is not known). */
    public boolean isRecycled() {
        for (Bitmap bitmap : images.values()) {
            if (bitmap.isRecycled()) {
                return true;
            }
        }
        return false;
    }
}
