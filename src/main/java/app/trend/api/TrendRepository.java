/*
 * Holds a lazily created single instance that wraps three TrendInteractionService calls as RxJava
 * Singles. Each call gets the service through getApi, runs the reply through ResponseValidator,
 * subscribes on the io scheduler and delivers on the Android main thread; no state is kept between
 * calls.
 */
package app.trend.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import app.data.api.TrendInteractionService;
import app.data.net.ResponseValidator;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TrendRepository {

    public TrendRepository(TrendRepositoryMarker marker) {
        this();
    }

    public static TrendRepository getInstance() {
        return TrendRepositoryHolder.getInstance();
    }

    /**
     * Asks App.getManager() for the service on every call; nothing is cached here.
     */
    public final TrendInteractionService getApi() {
        return App.getManager().createService(TrendInteractionService.class);
    }

    public TrendRepository() {
    }

    /**
     * The boolean is sent as "1" for true and "-1" for false, unlike TrendApi's follow and mute
     * calls, which use "1" and "0".
     */
    public Single<ResponseBean> setLikeState(String str, boolean z, String str2) {
        return getApi().setLikeState(str, z ? "1" : "-1", str2).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> fetchTrendDetail(String str) {
        return getApi().fetchTrendDetail(str).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> fetchTrendsByTag(String str, String str2) {
        return getApi().fetchTrendsByTag(str, str2).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class TrendRepositoryHolder {
        public static final TrendRepository INSTANCE = new TrendRepository(null);

        public static TrendRepository getInstance() {
            return INSTANCE;
        }
    }
}
