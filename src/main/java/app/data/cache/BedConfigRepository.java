/*
 * Caches bed configurations fetched from the user API and exposes them filtered and ordered for a
 * given gender, couple and side combination, plus a purchase call. fetchRemote feeds the inherited
 * cache. getSortedBeds reads the cached items directly, while observeSortedBeds goes through
 * getAll, which loads from the network when the cache is empty. claimBed updates the cached bean
 * in place after a validated response, so the single instance returned by getInstance reflects the
 * purchase without a reload.
 */
package app.data.cache;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.bean.room.RoomBedConfigList;

import app.api.UserApiService;
import app.data.net.ResponseValidator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BedConfigRepository extends CachedRepository<RoomBedConfigBean> {

    /**
     * The tag is ignored and construction goes to the no-argument constructor.
     */
    public BedConfigRepository(BedConfigTag tag) {
        this();
    }

    public static BedConfigRepository getInstance() {
        return BedConfigHolder.getInstance();
    }

    public BedConfigRepository() {
    }

    @Override
    public Observable<List<RoomBedConfigBean>> fetchRemote() {
        // Validates the response, unwraps the list and passes it through ListValidator before the
        // base class stores it.
        return this.getApi().getBedConfigs()
                .map(new ResponseValidator<>())
                .map(RoomBedConfigList::getList)
                .map(ListValidator.INSTANCE);
    }

    public final UserApiService getApi() {
        return App.getManager().createService(UserApiService.class);
    }

    @Override
    public String getId(RoomBedConfigBean roomBedConfigBean) {
        return roomBedConfigBean.get_id();
    }

    /**
     * Builds the asset file name from a zero-based index. For example, index 0 with couple, female
     * and on gives cpbed_left_female_1.png, while index 2 with not couple and male gives
     * bed_male_3.png, because the side appears only in couple bed names.
     */
    public static String bedImageName(int index, boolean isCp, boolean female, boolean on) {
        String gender = female ? "female" : "male";
        String position = on ? "left" : "right";
        if (isCp) {
            return String.format(Locale.CHINA,
                    "cpbed_%s_%s_%d.png",
                    position, gender, index + 1);
        }
        return String.format(Locale.CHINA,
                "bed_%s_%d.png",
                gender, index + 1);
    }

    /**
     * The instance is created when getInstance first touches this class, and JVM class
     * initialisation makes that happen once.
     */
    private static class BedConfigHolder {
        public static final BedConfigRepository instance = new BedConfigRepository(null);

        public static BedConfigRepository getInstance() {
            return instance;
        }
    }

    public List<RoomBedConfigBean> getSortedBeds(boolean isCp, boolean female, boolean on) {
        List<RoomBedConfigBean> out = new ArrayList<>();
        // Reads the current cached list without loading, so it returns an empty list before the
        // cache is filled. Beds with no image for the chosen combination are dropped; getImage
        // takes female before isCp.
        for (RoomBedConfigBean bed : items) {
            String bedRes = bed.getImage(female, isCp, on);
            if (TextUtils.isEmpty(bedRes)) continue;
            out.add(bed);
        }
        // Ascending by order, so orders 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(out, (o1, o2) -> o1.getOrder() - o2.getOrder());
        return out;
    }

    public Observable<List<RoomBedConfigBean>> observeSortedBeds(boolean isCp, boolean female, boolean on) {
        // Same filter and sort as getSortedBeds, but applied to the list from getAll, which
        // triggers a refresh when the cache is empty; results arrive on the main thread.
        return this.getAll()
                .map(src -> {
                    List<RoomBedConfigBean> myBeds = new ArrayList<>();
                    for (RoomBedConfigBean bed : src) {
                        String bedRes = bed.getImage(female, isCp, on);
                        if (TextUtils.isEmpty(bedRes)) continue;
                        myBeds.add(bed);
                    }
                    Collections.sort(myBeds, (o1, o2) -> o1.getOrder() - o2.getOrder());

                    return myBeds;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static List<RoomBedConfigBean> sortByOrder(List<RoomBedConfigBean> all) throws Exception {
        // Sorts the given list in place and returns that same list.
        Collections.sort(all, (o1, o2) -> o1.getOrder() - o2.getOrder());
        return all;
    }

    public Single<ResponseBean> claimBed(String type, String duration) {
        return this.getApi().buyBed(type, duration)
                .map(new ResponseValidator<>())
                .map(r -> {
                    // The type string is used as the cache key. If no cached bed has that id, only
                    // the response is passed on.
                    RoomBedConfigBean target = itemsById.get(type);
                    if (target != null) {
                        target.setGet(true);
                    }
                    return r;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
