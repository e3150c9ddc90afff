/*
 * Client for the couple endpoints: diary info and entries, reminders, memorial days and the latest
 * CP. Each call builds the Retrofit Service anew through App.getManager(), runs the request on the
 * io scheduler and delivers on the main thread. As with any Retrofit Observable, nothing is sent
 * until it is subscribed. Only the add, edit and delete calls for memorial days pass the response
 * through ResponseValidator; the rest hand the bean over as received.
 */
package app.main.core.module.diary.data;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.bean.RecentCpInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The couple diary's sign-in page: both partners' data and the sign-ins of the current period.
 * The result arrives on the main thread.
 */
public class DiaryRepository {

    /** The server's endpoint. */
    public interface Service {
        @POST("/api/coupling/diaryInfo")
        Observable<CouplingDiaryInfo> getDiaryInfo();

        /**
         * Every map entry becomes one form field. Retrofit throws IllegalArgumentException when
         * the map or any key or value in it is null, so callers must leave out null entries.
         */
        @FormUrlEncoded
        @POST("/api/coupling/publishDiary")
        Observable<ResponseBean> publishDiary(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("/api/coupling/diaryList")
        Observable<CouplingDiaryList> getDiaries(@Field("page") int page, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/api/coupling/remindDiary")
        Observable<ResponseBean> remindDiary(@Field("_id") String id);

        @FormUrlEncoded
        @POST("/api/coupling/memorialDays")
        Observable<MemorialDays> getAnniversaries(@Field("page") int page, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/api/coupling/addMemorialDay")
        Observable<ResponseBean> addAnniversary(@Field("name") String name, @Field("time") long time);

        /**
         * type is sent as its own form field next to the id, and this side passes it through
         * without checking its value.
         */
        @FormUrlEncoded
        @POST("/api/coupling/editMemorialDay")
        Observable<ResponseBean> editAnniversary(@Field("type") String type, @Field("_id") String id,
                                                 @Field("name") String name, @Field("time") long time);

        @FormUrlEncoded
        @POST("/api/coupling/deleteMemorialDay")
        Observable<ResponseBean> deleteAnniversary(@Field("_id") String id);

        @POST("/api/coupling/recentCpInfo")
        Observable<RecentCpInfoBean> getRecentCpInfo();
    }

    /**
     * The nested Holder class is loaded on the first call, and class initialization in the JVM is
     * thread-safe, so the single instance is created lazily without locking.
     */
    public static DiaryRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * subscribeOn(io) puts the HTTP call on a background thread, and observeOn(mainThread) hands
     * results and errors to the main thread, so subscribers may touch views.
     */
    public Observable<CouplingDiaryInfo> request() {
        return App.getManager().createService(Service.class).getDiaryInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new diary entry (title, content, voice, voiceSeconds, canReadAfterDays).
     */
    public Observable<ResponseBean> publishDiary(Map<String, String> params) {
        return App.getManager().createService(Service.class).publishDiary(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CouplingDiaryList> getDiaries(int page, int pageSize) {
        return App.getManager().createService(Service.class).getDiaries(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> remindDiary(String id) {
        return App.getManager().createService(Service.class).remindDiary(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MemorialDays> getAnniversaries(int page, int pageSize) {
        return App.getManager().createService(Service.class).getAnniversaries(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * time is in seconds.
     */
    public Observable<ResponseBean> addAnniversary(String name, long time) {
        // The validator sits before observeOn, so it runs on the io thread, and anything it throws
        // reaches the subscriber's onError on the main thread.
        return App.getManager().createService(Service.class).addAnniversary(name, time)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> editAnniversary(String type, String id, String name, long time) {
        return App.getManager().createService(Service.class).editAnniversary(type, id, name, time)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteAnniversary(String id) {
        return App.getManager().createService(Service.class).deleteAnniversary(id)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The current user's latest CP; cpUid is empty when there is none.
     */
    public Observable<RecentCpInfoBean> getRecentCpInfo() {
        // Unlike the memorial-day calls, this one has no validator, so the caller gets the bean
        // whatever status the server put in it.
        return App.getManager().createService(Service.class).getRecentCpInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final DiaryRepository INSTANCE = new DiaryRepository();
    }
}
