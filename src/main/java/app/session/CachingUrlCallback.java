package app.session;

import com.opensource.svgaplayer.SVGAParser;

import g.u.a.D;

import i.b.k_2;

public class CachingUrlCallback implements SVGAParser.c_2 {
    public final SvgaCache cache;
    public final String key;
    public final k_2 emitter;
    public CachingUrlCallback(SvgaCache cache, String key, k_2 emitter) {
        this.cache = cache;
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void a(D svgaVideoEntity) {
        SvgaCache.getMemCache(this.cache).put(this.key,svgaVideoEntity);
        SvgaCache.getLoading(this.cache).remove(this.key);
        this.emitter.a(svgaVideoEntity);
        this.emitter.onComplete();
    }

    @Override
    public void onError() {
        SvgaCache.getLoading(this.cache).remove(this.key);
        this.emitter.a(new Exception(""));
        this.emitter.onComplete();
    }
}
