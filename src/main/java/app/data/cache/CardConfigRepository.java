/*
 * Caches card configurations from the magic shop endpoint and offers views over them plus card
 * actions. observeGroupedByType filters the cached list against the current user's levels and
 * groups what remains by type. observeCardByName looks a card up by name, loading first when the
 * cache is empty. The use, equip and remove calls each send one request, validate the response and
 * apply a check step, returning on the main thread. The static helpers refresh session user info
 * and pass a response through, so they can sit in a map chain.
 */
package app.data.cache;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardConfigListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;
import app.api.UserApiService;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡片类相关业务
 */
public class CardConfigRepository extends CachedRepository<CardConfigBean> {

    public CardConfigRepository(CardConfigTag tag) {
        this();
    }

    /**
     * Asks the session's user info manager to refresh and returns the bean untouched, for use as a
     * map step.
     */
    public static ResponseBean refreshUserInfo(ResponseBean bean) throws Exception {
        SessionManager.getInstance().getUserInfoManager().refresh();
        return bean;
    }

    public static CardConfigRepository getInstance() {
        return CardConfigHolder.getInstance();
    }

    public CardConfigRepository() {
    }

    /**
     * Same behaviour as refreshUserInfo.
     */
    public static ResponseBean reloadUserInfo(ResponseBean bean) throws Exception {
        SessionManager.getInstance().getUserInfoManager().refresh();
        return bean;
    }

    /**
     * Same behaviour as refreshUserInfo.
     */
    public static ResponseBean syncUserInfo(ResponseBean bean) throws Exception {
        SessionManager.getInstance().getUserInfoManager().refresh();
        return bean;
    }

    public Observable<Map<String, ArrayList<CardConfigBean>>> observeGroupedByType() {
        return this.getAll().map(all -> {
            // The user is read once per emission, so filtering uses the levels current at that
            // moment.
            UserInfoBean user = SessionManager.getInstance().getUserInfo();

            Map<String, ArrayList<CardConfigBean>> group = new HashMap<>();

            if (all.size() > 0) {
                for (CardConfigBean item : all) {
                    // A card is kept only if its coin is non-zero, its state is 1 and each user
                    // level is at least the card's limit. For example, a limit level of 5 with a
                    // user level of 4 drops the card.
                    if (item.getCoin() == 0) continue;
                    if (item.getState() != 1) continue;
                    if (user.getLevel() < item.getLimitLevel()) continue;
                    if (user.getConsumeLevel() < item.getLimitConsumeLevel()) continue;
                    if (user.getHeartLevel() < item.getLimitHeartLevel()) continue;

                    // Groups cards by type, creating each list on first use; order within a group
                    // follows the cached order.
                    ArrayList<CardConfigBean> groupList = group.get(item.getType());
                    if (groupList == null) {
                        groupList = new ArrayList<>();
                        group.put(item.getType(), groupList);
                    }

                    groupList.add(item);
                }
            }
            return group;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CardConfigBean> observeCardByName(String name) {
        return Observable.just(name).flatMap((Function<String, ObservableSource<?>>) key -> {
            // Uses cached items when present; otherwise refresh loads them. The loosely typed
            // flatMap is why the list is cast below.
            if (items.size() != 0) {
                return Observable.just(items);
            }
            return refresh();
        }).map(data -> {
            @SuppressWarnings("unchecked")
            List<CardConfigBean> newlyData = (List<CardConfigBean>) data;

            for (CardConfigBean item : newlyData) {
                // The first card whose name matches is returned.
                if (TextUtils.equals(item.getName(), name)) return item;
            }
            // An empty bean stands in for no match, since RxJava 2 does not allow a null to be
            // emitted.
            return new CardConfigBean();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CardConfigBean>> fetchRemote() {
        // Passes null to getMagicShopItems, then validates the response and unwraps the list.
        return this.getApi().getMagicShopItems(null)
                .map(new ResponseValidator<>())
                .map(CardConfigListBean::getList);
    }

    public Single<ResponseBean> useCard(String id) {
        return this.getApi().useHeadFrame(id)
                .map(new ResponseValidator<>())
                .map(ResponseCheckOne.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getId(CardConfigBean cardConfigBean) {
        return cardConfigBean.get_id();
    }

    public Single<ResponseBean> equipCard(String id, boolean isOn) {
        // isOn is sent as "1" or "0".
        return getApi().useMagicItem(id, isOn?"1":"0")
                .map(new ResponseValidator<>())
                .map(ResponseCheckTwo.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> removeCard(String id) {
        return this.getApi().useChatBubble(id)
                .map(new ResponseValidator<>())
                .map(ResponseCheckThree.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates the service through the app's manager on every call.
     */
    public final UserApiService getApi() {
        return App.getManager().createService(UserApiService.class);
    }

    /**
     * Holds the single instance, which is built on the first getInstance call.
     */
    private static class CardConfigHolder {
        public static final CardConfigRepository instance = new CardConfigRepository(null);

        public static CardConfigRepository getInstance() {
            return instance;
        }
    }
}
