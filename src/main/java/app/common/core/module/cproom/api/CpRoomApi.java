/*
 * Couple-room requests go through a lazily created singleton over a Retrofit service. Each public
 * method gets the service, issues one call, subscribes on the IO scheduler and delivers on the
 * main thread. Delete and the user reward list pass the reply through ResponseValidator first. The
 * log and ranking calls hand back the bean unchecked, so a failure reported by the server reaches
 * the caller as an ordinary result.
 */
package app.common.core.module.cproom.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;

import app.data.net.ResponseValidator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The couple room's requests: its log by page, deleting a log entry, its reward ranking, and one
 * user's rewards in it. Results arrive on the main thread; a failed delete or reward list ends in an error.
 */
public class CpRoomApi {

    /** The server's endpoints. */
    public interface Service {
        /**
         * Pages the log of one room; roomid, page and pageSize are the form keys.
         */
        @FormUrlEncoded
        @POST("/api/cpRoom/log")
        Observable<PeldaNexLogListBean> getRoomLog(@Field("roomid") String roomId, @Field("page") int page, @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("/api/cpRoom/deleteLog")
        Observable<ResponseBean> deleteCpLog(@Field("_id") String logId);

        @FormUrlEncoded
        @POST("/api/cpRoom/rewardRank")
        Observable<RankCommonListBean> getRewardRank(@Field("roomid") String roomId, @Field("page") int page, @Field("pageSize") int pageSize);

        /**
         * The Java parameter names differ from the form keys, which are roomid and userid.
         */
        @FormUrlEncoded
        @POST("/api/cpRoom/userRewards")
        Observable<RewardListBean> getUserRewardList(@Field("roomid") String roomId, @Field("userid") String userId,
                                                     @Field("page") int page, @Field("pageSize") int pageSize);
    }

    public static CpRoomApi getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Asks the app manager for the service on every call instead of keeping it in a field.
     */
    private Service service() {
        return App.getManager().createService(Service.class);
    }

    public Observable<PeldaNexLogListBean> getRoomLog(String roomId, int page, int pageSize) {
        return service().getRoomLog(roomId, page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteCpLog(String logId) {
        // The validator runs in map, so a failing reply turns into an error before the switch to
        // the main thread. subscribeOn puts the request itself on an IO thread.
        return service().deleteCpLog(logId).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RankCommonListBean> getRewardRank(String roomId, int page, int pageSize) {
        return service().getRewardRank(roomId, page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RewardListBean> getUserRewardList(String roomId, String userId, int page, int pageSize) {
        // Validated like deleteCpLog, so a failing reply arrives at the subscriber as an error
        // instead of a list.
        return service().getUserRewardList(roomId, userId, page, pageSize).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The instance is built when getInstance first touches Holder, and class initialisation makes
     * that happen only once, even across threads.
     */
    private static class Holder {
        static final CpRoomApi INSTANCE = new CpRoomApi();
    }
}
