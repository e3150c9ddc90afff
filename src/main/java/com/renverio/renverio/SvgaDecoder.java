/*
 * Reads the whole fetched stream into memory, parses it with one shared SVGA parser, and wraps the
 * parsed animation in an SvgaResource. Each target then gets its own drawable from that resource.
 * A null parse result is passed back to Glide as is.
 */
package com.renverio.renverio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a loaded .svga file into an animation for {@code asSvga()} requests. Data that holds no
 * readable animation fails the load.
 */
public class SvgaDecoder implements ResourceDecoder<InputStream, SVGADrawable> {

    /**
     * Built once from the constructor's context and reused for every decode this instance runs.
     */
    private final SVGAParser parser;

    public SvgaDecoder(Context context) {
        parser = new SVGAParser(context);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Accepts every stream without looking at its bytes, so bad data is only caught when
        // decode gets no animation back.
        return true;
    }

    @Override
    public Resource<SVGADrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The requested width and height are ignored; the animation keeps the size stored in the
        // file.
        SVGAVideoEntity videoItem = parser.decode(SVGAParser.readAll(source));
        return videoItem == null ? null : new SvgaResource(videoItem);
    }
}
