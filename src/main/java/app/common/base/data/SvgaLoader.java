package app.common.base.data;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.renverio.renverio.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads SVGA animations from the app's assets.
 */
public class SvgaLoader {
    private static final SvgaLoader INSTANCE = new SvgaLoader();

    public static SvgaLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Emits the parsed animation once, on the main thread; a file that cannot be parsed ends the
     * stream with an error.
     */
    public Observable<SVGAVideoEntity> load(String assetName) {
        return Observable.<SVGAVideoEntity>create(emitter ->
                new SVGAParser(App.getInstance()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        emitter.onNext(videoItem);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError() {
                        emitter.tryOnError(new IllegalStateException("SVGA parse failed: " + assetName));
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
