package lib.app.core.manager.data;

import com.renverio.renverio.bean.GiftBean;

import java.util.List;

import app.data.cache.GiftCache;
import io.reactivex.Observable;

/**
 * The gift list, from the gift cache (loaded from the server the first time).
 */
public class GiftManager {

    public static GiftManager getInstance() {
        return Holder.INSTANCE;
    }

    public Observable<List<GiftBean>> getGiftList() {
        return GiftCache.getInstance().getAll();
    }

    private static class Holder {
        static final GiftManager INSTANCE = new GiftManager();
    }
}
