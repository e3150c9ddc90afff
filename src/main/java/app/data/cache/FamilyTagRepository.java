/*
 * Caches family tags loaded from the family API, keyed by id, behind a lazily created single
 * instance.
 */
package app.data.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.family.FamilyTagBean;
import com.renverio.renverio.bean.family.FamilyTagListBean;

import app.session.api.FamilyApi;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;

import java.util.List;

/**
 * 家族标签数据源
 */

public class FamilyTagRepository extends CachedRepository<FamilyTagBean> {

    public FamilyTagRepository(FamilyTagTag tag) {
        this();
    }

    public static FamilyTagRepository getInstance() {
        return FamilyTagHolder.getInstance();
    }

    /**
     * Never blocks. On a cache miss it starts a refresh with no handlers and returns an empty bean
     * at once, so the real tag is available only to later calls once the load finishes.
     */
    public FamilyTagBean getTag(String id) {
        FamilyTagBean tag = itemsById.get(id);
        if (tag != null) return tag;

        refresh().subscribe();
        return new FamilyTagBean();
    }

    @Override
    public Observable<List<FamilyTagBean>> fetchRemote() {
        return App.getManager().createService(FamilyApi.class).getFamilyTags()
                .map(new ResponseValidator<>())
                .map(FamilyTagListBean::getList);
    }

    public FamilyTagRepository() {
    }

    @Override
    public String getId(FamilyTagBean familyTagBean) {
        return familyTagBean.get_id();
    }

    private static class FamilyTagHolder {
        public static final FamilyTagRepository instance = new FamilyTagRepository(null);

        public static FamilyTagRepository getInstance() {
            return instance;
        }
    }
}
