package app.module.wish.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.wish.WishRecordListBean;

import app.api.WishApi;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's own wish records. Results arrive on the main thread; an answer with an error code
 * ends in an error.
 */
public class WishRecordApi {

    public static WishRecordApi getInstance() {
        return Holder.INSTANCE;
    }

    private WishApi service() {
        return App.getManager().createService(WishApi.class);
    }

    public Observable<WishRecordListBean> getMineRecords() {
        return service().getMyWishRecords().map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final WishRecordApi INSTANCE = new WishRecordApi();
    }
}
