/*
 * Shop configuration cache that keeps its entries in an ObjectBox box. replaceCache empties the
 * box and writes the new list, and listByShopType queries the box directly on shopType. Remote
 * data comes from the user API's shop config endpoint, is checked by ResponseValidator and is
 * unwrapped to its list.
 */
package app.data.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ShopConfigBean;
import com.renverio.renverio.bean.ShopConfigBean_;
import com.renverio.renverio.bean.ShopConfigListBean;

import app.api.UserApiService;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ShopConfigCache extends CachedRepository<ShopConfigBean> {

    private static class InstanceHolder {
        public static final ShopConfigCache INSTANCE = new ShopConfigCache();

        public static ShopConfigCache getInstance() {
            return INSTANCE;
        }
    }

    public ShopConfigCache() {
    }

    public static ShopConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Looked up through App.getBox on every call rather than held in a field.
     */
    public final Box<ShopConfigBean> getBox() {
        return App.getBox(ShopConfigBean.class);
    }

    @Override
    public String getId(ShopConfigBean item) {
        return item.get_id();
    }

    public List<ShopConfigBean> listByShopType(String type) {
        Box<ShopConfigBean> box = getBox();
        QueryBuilder<ShopConfigBean> qb = box.query();
        // Exact, case-sensitive match, with a new query built on each call. ObjectBox find returns
        // an empty list when no row matches.
        qb.equal(ShopConfigBean_.shopType, type, QueryBuilder.StringOrder.CASE_SENSITIVE);

        return qb.build().find();
    }

    @Override
    public void replaceCache(List<ShopConfigBean> items) {
        Box<ShopConfigBean> box = getBox();
        // Clearing first means entries absent from the new list are dropped instead of lingering
        // beside it. put then writes every given item.
        box.removeAll();
        box.put(items);
    }

    @Override
    public Observable<List<ShopConfigBean>> fetchRemote() {
        Observable<List<ShopConfigBean>> observable = App.getManager()
                .createService(UserApiService.class)
                .getShopConfigs()
                .map(new ResponseValidator<>())
                .map(ShopConfigListBean::getList);
        return observable;
    }
}
