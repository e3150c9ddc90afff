package app.shared.core.feature.zodiac.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacInfoBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacRecordBean;
import com.renverio.renverio.bean.luckyzodiac.LuckyZodiacResultBean;

import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * The lucky zodiac (幸运星座) requests: the current round, buying gift shares in it, the round's
 * result, the recent lucky users and the user's own purchase records. Results arrive on the main
 * thread; an answer with an error code ends in an error.
 */
public class ZodiacBuyApi {

    /** The server's endpoints. */
    public interface Service {
        @POST("/api/luckyZodiac/info")
        Observable<LuckyZodiacInfoBean> getZodiacInfo();

        @FormUrlEncoded
        @POST("/api/luckyZodiac/buy")
        Observable<LuckyZodiacInfoBean> buy(@Field("giftId") String giftId, @Field("count") String count);

        @FormUrlEncoded
        @POST("/api/luckyZodiac/result")
        Observable<LuckyZodiacResultBean> getOpenResult(@Field("round") String round);

        @POST("/api/luckyZodiac/recentLucky")
        Observable<RecentLuckyList> getRecentLuckyList();

        @FormUrlEncoded
        @POST("/api/luckyZodiac/records")
        Observable<RecordList> getRecordList(@Field("page") int page, @Field("pageSize") int pageSize);
    }

    /** The users who were lucky in the latest rounds. */
    public static class RecentLuckyList extends ResponseBean {
        private List<BasicUserInfoBean> users;

        public List<BasicUserInfoBean> getUsers() {
            return users;
        }
    }

    /** One page of the user's purchase records. */
    public static class RecordList extends ResponseBean {
        private List<LuckyZodiacRecordBean> list;

        public List<LuckyZodiacRecordBean> getList() {
            return list;
        }
    }

    public static ZodiacBuyApi getInstance() {
        return Holder.INSTANCE;
    }

    private Service service() {
        return App.getManager().createService(Service.class);
    }

    public Observable<LuckyZodiacInfoBean> getZodiacInfo() {
        return service().getZodiacInfo().map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys count shares of the gift in the current round; the answer is the round as it stands
     * after the purchase.
     */
    public Observable<LuckyZodiacInfoBean> buy(String giftId, String count) {
        return service().buy(giftId, count).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LuckyZodiacResultBean> getOpenResult(String round) {
        return service().getOpenResult(round).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RecentLuckyList> getRecentLuckyList() {
        return service().getRecentLuckyList().map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<RecordList> getRecordList(int page, int pageSize) {
        return service().getRecordList(page, pageSize).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final ZodiacBuyApi INSTANCE = new ZodiacBuyApi();
    }
}
