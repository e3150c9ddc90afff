/*
 * Gift catalogue cache built on CachedRepository, which supplies the items list, the itemsById map
 * and refresh(). Gifts are fetched from the gift list API as one page of up to 10000 entries and
 * keyed by _id. Lookups by id or name return a blank GiftBean instead of null when nothing
 * matches, and an id miss also starts a background refresh. The list methods each start from the
 * cached items and call refresh() only when that list is empty. They filter on the IO scheduler
 * and deliver on the Android main thread. Backpack contents are fetched separately and are
 * returned to the caller, not stored here.
 */
package app.data.cache;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;

import app.api.BackpackApi;
import app.api.GiftListApi;
import app.data.net.ResponseValidator;
import app.data.net.RxTransformers;
import app.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GiftCache extends CachedRepository<GiftBean> {
    public GiftCache() {}

    public static GiftCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Lazy holder: the instance is created on the first getInstance call, and class initialization
     * guarantees this happens once.
     */
    private static class InstanceHolder {
        public static final GiftCache INSTANCE = new GiftCache();

        public static GiftCache getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * Supplies the identity key the base repository uses for each gift.
     */
    @Override
    public String getId(GiftBean gift) {
        return gift.get_id();
    }

    @Override
    public Observable<List<GiftBean>> fetchRemote() {
        // Asks for page 1 with a page size of 10000 so the whole catalogue arrives in one call.
        // ResponseValidator turns a negative code into ApiException before the list is unwrapped.
        return App.getManager().createService(GiftListApi.class)
                .getGiftList(1, 10000)
                .map(new ResponseValidator<>())
                .map(GiftListBean::getList);
    }

    public Single<BackpackGiftListBean> fetchBackpack() {
        // The shared single transformer validates the response code and applies IO/main-thread
        // scheduling.
        return App.getManager().createService(BackpackApi.class)
                .getBackpack()
                .compose(RxTransformers.applySingleResponseTransformer());
    }

    public GiftBean getGiftById(String giftId) {
        // On a miss this returns an empty GiftBean at once and starts a refresh whose result is
        // discarded here. The caller sees the gift only on a later call, if that refresh brings it
        // in, and must cope with a blank bean rather than null.
        GiftBean gift = itemsById.get(giftId);
        if (gift != null) {
            return gift;
        } else {
            refresh().subscribe();
            return new GiftBean();
        }
    }

    public GiftBean getGiftByName(String giftName) {
        // Linear scan where the first exact name match wins. Unlike getGiftById, a miss starts no
        // refresh.
        for (GiftBean item : items) {
            if (TextUtils.equals(giftName, item.getName())) {
                return item;
            }
        }
        return new GiftBean();
    }

    public Observable<List<GiftBean>> listByTypeId(String typeId) {
        // Observable.just captures the items reference when the method is called, not when it is
        // subscribed. An empty list falls back to whatever refresh() emits. A gift is kept only
        // when its typeid equals typeId exactly, and TextUtils.equals treats two nulls as equal.
        return Observable.just(items)
                .flatMap(list -> list.size() != 0 ? Observable.just(list) : refresh())
                .map(list -> {
                    List<GiftBean> res = new ArrayList<>();
                    for (GiftBean item : list) {
                        if (TextUtils.equals(item.getTypeid(), typeId)) {
                            res.add(item);
                        }
                    }
                    return res;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GiftBean>> listWithoutType() {
        return Observable.just(items)
                .flatMap(list -> list.size() != 0 ? Observable.just(list) : refresh())
                .map(list -> {
                    List<GiftBean> res = new ArrayList<>();
                    for (GiftBean item : list) {
                        // Keeps only gifts with an empty type id. A null typeid does not match,
                        // because TextUtils.equals compares it against a non-null empty string.
                        if (TextUtils.equals(item.getTypeid(), "")) {
                            res.add(item);
                        }
                    }
                    return res;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<GiftBean>> getAll() {
        return Observable.just(items)
                .flatMap(list -> list.size() != 0 ? Observable.just(list) : refresh())
                .map(list -> {
                    List<GiftBean> res = new ArrayList<>();
                    int coin = 0;
                    UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        coin = userInfo.getCoin();
                    }
                    for (GiftBean item : list) {
                        // A gift is shown only if its state is empty and the user's coin balance
                        // reaches its show condition. With no user info, coin stays 0, so only
                        // conditions of 0 or below pass. Example: a coin balance of 500 keeps a
                        // gift with condition 300 and drops one with condition 800.
                        if ("".equals(item.getState()) && coin >= item.getShowCondition()) {
                            res.add(item);
                        }
                    }
                    return res;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GiftBean>> listAvailable() {
        return Observable.just(items)
                .flatMap(list -> list.size() != 0 ? Observable.just(list) : refresh())
                .map(giftBeans -> {
                    List<GiftBean> list = new ArrayList();
                    for (GiftBean giftBean : giftBeans) {
                        // Unlike getAll, the balance is ignored here: only gifts with empty state
                        // and a show condition of exactly 0 are returned.
                        if ("".equals(giftBean.getState()) && 0 == giftBean.getShowCondition()) {
                            list.add(giftBean);
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
