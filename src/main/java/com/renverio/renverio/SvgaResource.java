package com.renverio.renverio;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * A decoded animation in Glide's caches. Each target gets its own drawable over the shared
 * animation, so that each plays its own frames.
 */
public class SvgaResource implements Resource<SVGADrawable> {

    private final SVGAVideoEntity videoItem;
    private final int size;

    public SvgaResource(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        int bytes = 1;
        for (Bitmap bitmap : videoItem.images.values()) {
            bytes += Util.getBitmapByteSize(bitmap);
        }
        size = bytes;
    }

    @NonNull
    @Override
    public Class<SVGADrawable> getResourceClass() {
        return SVGADrawable.class;
    }

    @NonNull
    @Override
    public SVGADrawable get() {
        return new SVGADrawable(videoItem);
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void recycle() {
        // Drawables handed out may still show the images, so they are left to the garbage collector.
    }
}
