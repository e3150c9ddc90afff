package app.core.shared.data.api;

import com.renverio.renverio.bean.GiftBean;

import app.data.cache.GiftCache;
import io.reactivex.Observable;

/**
 * A gift by its id, from the gift cache (loaded from the server when it is not there yet).
 */
public class GiftApi {

    public static GiftApi getInstance() {
        return Holder.INSTANCE;
    }

    public Observable<GiftBean> getGift(String giftId) {
        return GiftCache.getInstance().observeById(giftId);
    }

    private static class Holder {
        static final GiftApi INSTANCE = new GiftApi();
    }
}
