package app.session;

import com.opensource.svgaplayer.SVGAParser;

import g.u.a.D;

import i.b.k_2;

public class PlainCallback implements SVGAParser.c_2 {
    public final SvgaCache cache;
    public final k_2 emitter;
    public PlainCallback(SvgaCache cache, k_2 emitter) {
        this.cache = cache;
        this.emitter = emitter;
    }

    @Override
    public void a(D svgaVideoEntity) {
        this.emitter.a(svgaVideoEntity);
        this.emitter.onComplete();
    }

    @Override
    public void onError() {
        this.emitter.a(new Exception(""));
        this.emitter.onComplete();
    }
}
