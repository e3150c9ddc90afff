/*
 * Wraps the golden egg game's Retrofit endpoints behind one lazily created instance. Each public
 * method builds the service, starts the request on the IO scheduler and delivers on the main
 * thread, so callers can update views from their subscribers. Hits return Single because each
 * yields one result or an error, and the other reads use Observable.
 */
package app.common.core.module.room.egg;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.egg.GoldenEggConfig;
import com.renverio.renverio.bean.egg.GoldenEggRecord;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.egg.RankBean;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The golden egg game's requests: the user's setting and card count, the prize table, a hit,
 * and the rankings and the user's records by page. Results arrive on the main thread.
 */
public class GoldenEggApi {

    /** The server's endpoints. */
    public interface Service {
        @POST("/api/goldenEgg/setting")
        Observable<GoldenEggSetting> getSetting();

        @FormUrlEncoded
        @POST("/api/goldenEgg/config")
        Observable<GoldenEggConfig> getConfig(@Field("hammerType") String hammerType);

        @FormUrlEncoded
        @POST("/api/goldenEgg/hit")
        Single<GoldenEggResult> hitEgg(@Field("hammerType") String hammerType);

        @FormUrlEncoded
        @POST("/api/goldenEgg/hitPending")
        Single<GoldenEggResult> hitPendingEgg(@Field("eggId") String eggId);

        /**
         * The server receives page and pageSize unchanged, and the dialog's refresh asks for page
         * 1.
         */
        @FormUrlEncoded
        @POST("/api/goldenEgg/todayRank")
        Observable<RankBean> getTodayRank(@Field("page") int page, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/api/goldenEgg/luckyRank")
        Observable<RankBean> getLuckyRank(@Field("page") int page, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/api/goldenEgg/records")
        Observable<GoldenEggRecord> getRecords(@Field("page") int page, @Field("pageSize") int pageSize);
    }

    public static GoldenEggApi getInstance() {
        return Holder.INSTANCE;
    }

    private Service service() {
        // Called on every request instead of being kept in a field, so each call goes through the
        // app manager's createService.
        return App.getManager().createService(Service.class);
    }

    public Observable<GoldenEggSetting> getSetting() {
        return service().getSetting().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The prize table; a null hammer type asks for all hammers. */
    public Observable<GoldenEggConfig> getConfig(String hammerType) {
        // Retrofit leaves out a field whose value is null, so the empty string keeps hammerType in
        // the form body.
        return service().getConfig(hammerType == null ? "" : hammerType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GoldenEggResult> hitEgg(String hammerType) {
        return service().hitEgg(hammerType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Hits an egg the server kept for the user, by its id. */
    public Single<GoldenEggResult> hitPendingEgg(String eggId) {
        return service().hitPendingEgg(eggId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RankBean> getTodayRank(int page, int pageSize) {
        return service().getTodayRank(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RankBean> getLuckyRank(int page, int pageSize) {
        return service().getLuckyRank(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GoldenEggRecord> getRecords(int page, int pageSize) {
        return service().getRecords(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        /**
         * The holder class is loaded only on the first getInstance call, and the JVM runs its
         * static initializer once, so every getInstance call returns this same object.
         */
        static final GoldenEggApi INSTANCE = new GoldenEggApi();
    }
}
