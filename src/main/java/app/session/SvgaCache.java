/*
 * Loads SVGA animations through one SVGAParser and keeps decoded entities in an LRU memory cache
 * keyed by asset url or cache directory path. loadAsset and loadCached check the cache first and
 * drop recycled entries. On a miss they decode on a cached thread pool, and CachingCallback or
 * CachingUrlCallback stores the result and clears the key from the loading set. A request whose
 * key is still in that set spins until the key leaves, then reads the cache. loadDirect and
 * parseUrl decode without touching the cache, and the Observable methods deliver on the main
 * thread.
 */
package app.session;

import android.util.LruCache;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.App;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACache;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * SVGA图片缓存管理
 */
public class SvgaCache {
    /**
     * One parser is shared by all loads, and each setFrameSize call changes it for every decode
     * that follows.
     */
    public final SVGAParser parser = new SVGAParser(App.getInstance());
    /**
     * The capacity is 10 * 1024 * 1024 = 10485760, counted in the units FileSizeCache.sizeOf
     * returns.
     */
    public LruCache<String, SVGAVideoEntity> memCache = new FileSizeCache(this,10*1024*1024);
    /**
     * loadAsset and loadCached wait on keys in this set, and the callbacks remove a key on success
     * or error.
     */
    public Set<String> loading = new HashSet<>();
    public String cacheDir = App.getInstance().getCacheDir().getAbsolutePath()+"/";
    public Executor executor = Executors.newCachedThreadPool();

    /**
     * These static accessors let the callback classes reach the cache and the loading set.
     */
    public static LruCache getMemCache(SvgaCache cache) {
        return cache.memCache;
    }

    public static Set getLoading(SvgaCache cache) {
        return cache.loading;
    }

    public static SvgaCache getInstance() {
        return SvgaCacheHolder.getInstance();
    }

    //加载Assets中的SVGA资源
    public Observable<SVGAVideoEntity> loadAsset(String key) {
        String url = "file:///assets/"+key;
        SVGAVideoEntity cacheValue = memCache.get(url);
        // A recycled entity counts as a miss and is removed, so a fresh decode replaces it.
        if (cacheValue==null || cacheValue.isRecycled()) {
            memCache.remove(url);
            return Observable.create((ObservableOnSubscribe) emitter -> {
                if(loading.contains(url)) {
                    // Spins without sleeping until the key leaves the set, then serves what the
                    // other decode cached, or an error if nothing was stored.
                    while (loading.contains(url)) {

                    }
                    SVGAVideoEntity find = memCache.get(url);
                    if (find!=null) {
                        emitter.onNext(find);
                    }
                    else {
                        emitter.onError(new Exception(""));
                    }
                    emitter.onComplete();
                    return;
                }
                parser.decodeFromAssets(key, new CachingCallback(this,url,emitter));
            }).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        else {
            // On a hit the entity is emitted at once, and only delivery moves to the main thread.
            return Observable.just(memCache.get(url)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }

    //直接解析SVGA资源，不使用缓存
    public Observable<SVGAVideoEntity> load(String url) {
        return loadDirect(url,0,0);
    }

    public Observable<SVGAVideoEntity> loadCached(String url,int width ,int height) {
        // The key is cacheDir plus SVGACache's key for the url plus a trailing slash, which also
        // serves as the size path in FileSizeCache.
        String cacheDir = this.cacheDir + SVGACache.INSTANCE.buildCacheKey(url)+"/";
        SVGAVideoEntity cacheValue = memCache.get(cacheDir);
        if (cacheValue==null || cacheValue.isRecycled()) {
            memCache.remove(cacheDir);
            return Observable.create((ObservableOnSubscribe) emitter -> {
                if(loading.contains(cacheDir)) {
                    while (loading.contains(cacheDir)) {

                    }
                    SVGAVideoEntity find = memCache.get(cacheDir);
                    if (find!=null) {
                        emitter.onNext(find);
                    }
                    else {
                        emitter.onError(new Exception(""));
                    }
                    emitter.onComplete();
                    return;
                }
                // The frame size is set on the shared parser immediately before this decode.
                parser.setFrameSize(width,height);
                parser.decodeFromURL(new URL(url),new CachingUrlCallback(this,cacheDir,emitter));
            }).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }else
        {
            // Unlike loadAsset, a hit here still passes through the executor before reaching the
            // main thread.
            return  Observable.create((ObservableOnSubscribe) e->{
                e.onNext(cacheValue);
                e.onComplete();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }

    public Observable<SVGAVideoEntity> loadDirect(String url, int width, int height) {
        return Observable.create((ObservableOnSubscribe) emitter -> {
            parser.setFrameSize(width,height);
            // The argument goes to decodeFromAssets, so load and loadDirect take an asset name,
            // and nothing is cached or marked as loading.
            parser.decodeFromAssets(url,new PlainCallback(this,emitter));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.from(executor)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void parseUrl(String url, int width, int height, SVGAParser.ParseCompletion callback) {
        // Runs on the caller's thread; a malformed url or any other exception thrown here is
        // reported through callback.onError.
        try {
            parser.setFrameSize(width,height);
            parser.decodeFromURL(new URL(url),callback);
        }
        catch (Exception e) {
            callback.onError();
        }
    }

    public void clear() {
        // Empties only the memory cache; the loading set and the parser settings are left as they
        // are.
        memCache.evictAll();
    }

    //单例持有类
    private static class SvgaCacheHolder {
        public static final SvgaCache INSTANCE = new SvgaCache();

        public static SvgaCache getInstance() {
            return INSTANCE;
        }
    }
}
