/*
 * Completion handler used by loadDirect that forwards a decoded SVGA entity, or an error, straight
 * to an Rx emitter without touching the memory cache or the loading set.
 */
package app.session;

import com.opensource.svgaplayer.SVGAParser;

import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.ObservableEmitter;

public class PlainCallback implements SVGAParser.ParseCompletion {
    public final SvgaCache cache;
    public final ObservableEmitter emitter;
    public PlainCallback(SvgaCache cache, ObservableEmitter emitter) {
        this.cache = cache;
        this.emitter = emitter;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        this.emitter.onNext(svgaVideoEntity);
        this.emitter.onComplete();
    }

    @Override
    public void onError() {
        this.emitter.onError(new Exception(""));
        this.emitter.onComplete();
    }
}
