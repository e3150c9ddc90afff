package com.renverio.renverio;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideType;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGADrawable;

/**
 * Adds {@code asSvga()} to GlideApp's requests: loads .svga animations as {@link SVGADrawable},
 * decoded by {@link SvgaDecoder} (registered in {@link MyGlideModule}). An ImageView target's scale type adds no
 * transform: a bitmap transform would turn the clip into a still picture.
 */
@GlideExtension
public class MyGlideExtension {

    private static final RequestOptions DECODE_TYPE_SVGA = RequestOptions.decodeTypeOf(SVGADrawable.class).dontTransform().lock();

    private MyGlideExtension() {
    }

    @NonNull
    @GlideType(SVGADrawable.class)
    public static RequestBuilder<SVGADrawable> asSvga(RequestBuilder<SVGADrawable> requestBuilder) {
        return requestBuilder.apply(DECODE_TYPE_SVGA);
    }
}
