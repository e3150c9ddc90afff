package app.core.common.module.wish.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.wish.WishBuyBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordListBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.bean.wish.WishResultListBean;

import app.api.WishApi;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The wish (许愿) requests of the wish dialog. Results arrive on the main thread; an answer with
 * an error code ends in an error.
 */
public class WishRemoteManager {

    public static WishRemoteManager getInstance() {
        return Holder.INSTANCE;
    }

    private WishApi service() {
        return App.getManager().createService(WishApi.class);
    }

    /**
     * The outcome of the wish with this number.
     */
    public Observable<WishResultBean> fetchWishResult(int no) {
        return service().getWishResult(no).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WishDetailBean> fetchWishDetail(String userId) {
        return service().getWishDetail(userId).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The records of one wish, or of every wish when wishId is null.
     */
    public Observable<WishRecordListBean> fetchWishRecords(String wishId, int page, int pageSize) {
        return service().getWishRecords(wishId, page, pageSize).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WishResultListBean> fetchLatestResults() {
        return service().getWishResults().map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys count wishes for the user forWhich names.
     */
    public Observable<WishBuyBean> makeWish(int count, String forWhich) {
        return service().buyWish(count, forWhich).map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final WishRemoteManager INSTANCE = new WishRemoteManager();
    }
}
