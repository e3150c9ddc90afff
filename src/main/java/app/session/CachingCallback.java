/*
 * Completion handler for loadAsset: on success it stores the decoded entity in the SvgaCache
 * memory cache under its key, clears the key from the loading set, then emits and completes; on
 * failure it only clears the key and signals an error.
 */
package app.session;

import com.opensource.svgaplayer.SVGAParser;

import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.ObservableEmitter;

public class CachingCallback implements SVGAParser.ParseCompletion {
    public final SvgaCache cache;
    public final String key;
    public final ObservableEmitter emitter;
    public CachingCallback(SvgaCache cache, String key, ObservableEmitter emitter) {
        this.cache = cache;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        SvgaCache.getMemCache(this.cache).put(this.key,svgaVideoEntity);
        // The cache entry is written before the key leaves the loading set, so a request spinning
        // on that key finds the entity once it stops waiting.
        SvgaCache.getLoading(this.cache).remove(this.key);
        this.emitter.onNext(svgaVideoEntity);
        this.emitter.onComplete();
    }

    @Override
    public void onError() {
        SvgaCache.getLoading(this.cache).remove(this.key);
        this.emitter.onError(new Exception(""));
        this.emitter.onComplete();
    }
}
