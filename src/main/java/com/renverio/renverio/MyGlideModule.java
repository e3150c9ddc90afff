/*
 * Configures Glide for the app by sizing its memory cache and bitmap pool from
 * MemorySizeCalculator, turning off manifest module lookup, sending URL loads through an OkHttp
 * client with 60-second timeouts, and adding a decoder that turns input streams into SVGA
 * drawables.
 */
package com.renverio.renverio;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.opensource.svgaplayer.SVGADrawable;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The calculator derives both sizes from the device's memory and screen, so the two caches
        // are sized together.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turning off manifest parsing leaves this annotated module as the only source of
        // configuration.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes Glide's default URL loader so every GlideUrl goes through OkHttp.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(createOkHttpClient()));
        // Appended after existing decoders, it is used for requests that ask for an SVGADrawable.
        registry.append(InputStream.class, SVGADrawable.class, new SvgaDecoder(context));
    }

    /**
     * Each call builds a new client with 60-second connect, read and write timeouts; any exception
     * is rethrown unchecked.
     */
    public static OkHttpClient createOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            return builder.build();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
