/*
 * Supplies the rank screens with data. Each fetch method builds an API service through
 * App.getManager() and calls one endpoint. It then passes the response through ResponseValidator,
 * runs the request on the RxJava IO scheduler and delivers results on the Android main thread.
 * Room rank lists come from BackpackApi as Observables, and the close-value list comes from
 * UserApiService as a Single. getRankTypeName turns a numeric rank type into its display label.
 */
package app.rank.repository;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;

import app.api.BackpackApi;
import app.api.UserApiService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.data.net.ResponseValidator;

/**
 * 排行榜数据仓库
 */
public class RankRepository {
    
    public RankRepository() {
    }
    
    /**
     * Returns the instance held by RankRepositoryHolder. The JVM initializes that holder class on
     * first use, so the instance is built lazily and only once, even under concurrent calls.
     */
    public static RankRepository getInstance() {
        return RankRepositoryHolder.getInstance();
    }
    
    public Observable<RoomRankListBean> fetchRoomRankList(String roomId, int rankType) {
        // ResponseValidator sits before observeOn, so it runs on the IO thread. Only the
        // subscriber's callbacks are moved to the main thread.
        return App.getManager().createService(BackpackApi.class)
                .getRoomRankList(roomId, rankType)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<RoomRankListBean> fetchRoomRankListByType(int type) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomRankListByType(type)
                .map(new ResponseValidator<RoomRankListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<RoomRankListBean> fetchRoomRankListPage(String roomId, int rankType) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomRankListPage(roomId, rankType)
                .map(new ResponseValidator<RoomRankListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    public Observable<RoomRankListBean> fetchRoomRankListPageByType(int type) {
        return App.getManager().createService(BackpackApi.class)
                .getRoomRankListPageByType(type)
                .map(new ResponseValidator<RoomRankListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * 获取密友榜
     */
    public Single<CloseValueRankListBean> getCloseValueRankList(String roomId) {
        // Uses the same pipeline as the room rank fetches, but through UserApiService and as a
        // Single, so the subscriber gets exactly one result or one error.
        return App.getManager().createService(UserApiService.class)
                .getCloseValueRankList(roomId)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * 获取排行榜类型名称
     */
    public String getRankTypeName(int type) {
        // The empty string is what any type outside 1 to 5 returns; for example, 0 or 6 falls
        // through the switch untouched.
        String typeName = "";
        switch (type) {
            case 1:
                typeName = "财力";
                break;
            case 2:
                typeName = "魅力";
                break;
            case 3:
                typeName = "甜蜜";
                break;
            case 4:
                typeName = "贡献";
                break;
            case 5:
                typeName = "心动";
                break;
        }
        return typeName;
    }
    
    private static class RankRepositoryHolder {
        public static final RankRepository instance = new RankRepository();
        
        public static RankRepository getInstance() {
            return RankRepositoryHolder.instance;
        }
    }
}
