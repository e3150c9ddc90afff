package app.session;

import android.util.LruCache;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.App;

import g.u.a.D;
import g.u.a.e_2;

import i.b.j_2;
import i.b.l_2;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * SVGA图片缓存管理
 */
public class SvgaCache {
    public final SVGAParser parser = new SVGAParser(App.getInstance());
    public LruCache<String, D> memCache = new FileSizeCache(this,10*1024*1024);
    public Set<String> loading = new HashSet<>();
    public String cacheDir = App.getInstance().getCacheDir().getAbsolutePath()+"/";
    public Executor executor = Executors.newCachedThreadPool();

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
    public j_2<D> loadAsset(String key) {
        String url = "file:///assets/"+key;
        D cacheValue = memCache.get(url);
        if (cacheValue==null || cacheValue.j()) {
            memCache.remove(url);
            return j_2.a((l_2) emitter -> {
                if(loading.contains(url)) {
                    while (loading.contains(url)) {

                    }
                    D find = memCache.get(url);
                    if (find!=null) {
                        emitter.a(find);
                    }
                    else {
                        emitter.a(new Exception(""));
                    }
                    emitter.onComplete();
                    return;
                }
                parser.b(key, new CachingCallback(this,url,emitter));
            }).b(i.b.i.b_2.a(executor)).a(i.b.a.b.b_2.a());
        }
        else {
            return j_2.a(memCache.get(url)).a(i.b.a.b.b_2.a());
        }
    }

    //直接解析SVGA资源，不使用缓存
    public j_2<D> load(String url) {
        return loadDirect(url,0,0);
    }

    public j_2<D> loadCached(String url,int width ,int height) {
        String cacheDir = this.cacheDir + e_2.c.c(url)+"/";
        D cacheValue = memCache.get(cacheDir);
        if (cacheValue==null || cacheValue.j()) {
            memCache.remove(cacheDir);
            return j_2.a((l_2) emitter -> {
                if(loading.contains(cacheDir)) {
                    while (loading.contains(cacheDir)) {

                    }
                    D find = memCache.get(cacheDir);
                    if (find!=null) {
                        emitter.a(find);
                    }
                    else {
                        emitter.a(new Exception(""));
                    }
                    emitter.onComplete();
                    return;
                }
                parser.a(width,height);
                parser.a(new URL(url),new CachingUrlCallback(this,cacheDir,emitter));
            }).b(i.b.i.b_2.a(executor)).a(i.b.a.b.b_2.a());
        }else
        {
            return  j_2.a((l_2) e->{
                e.a(cacheValue);
                e.onComplete();
            }).b(i.b.i.b_2.a(executor)).a(i.b.a.b.b_2.a());
        }
    }

    public j_2<D> loadDirect(String url, int width, int height) {
        return j_2.a((l_2) emitter -> {
            parser.a(width,height);
            parser.b(url,new PlainCallback(this,emitter));
        }).b(i.b.i.b_2.a(executor)).a(i.b.a.b.b_2.a());
    }

    public void parseUrl(String url, int width, int height, SVGAParser.c_2 callback) {
        try {
            parser.a(width,height);
            parser.a(new URL(url),callback);
        }
        catch (Exception e) {
            callback.onError();
        }
    }

    public void clear() {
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
