/*
 * Wraps the identify endpoints of IdentifyApi as RxJava streams, shared through one lazily built
 * instance. Each load method fetches a response and unwraps it with ResponseValidator. It runs the
 * network work on the io scheduler and delivers results on the Android main thread. submitAnswers
 * first joins the chosen answer ids into one comma-separated string, then sends the request.
 */
package app.identify.repo;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import app.data.api.IdentifyApi;
import app.data.net.ResponseValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class IdentifyRepository {
    /**
     * Takes the marker only to reach the no-argument constructor; the holder passes null, and the
     * argument is never read.
     */
    public IdentifyRepository(SyntheticMarker marker) {
        this();
    }

    public IdentifyRepository() {
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE the first time this class is
     * accessed, so getInstance needs no explicit locking.
     */
    private static class InstanceHolder {
        public static final IdentifyRepository INSTANCE = new IdentifyRepository(null);

        public static IdentifyRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Calls createService on every use; this class keeps no reference to the returned service.
     */
    public final IdentifyApi getApi() {
        return App.getManager().createService(IdentifyApi.class);
    }

    public static IdentifyRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public Single<IdentifyTestListBean> loadTestList(int pageIndex, int pageSize) {
        return getApi().getTestList(pageIndex, pageSize).map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyTestBean> loadTest(String id) {
        return getApi().getTest(id)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyRecentListBean> loadRecentList(int pageIndex, int pageSize) {
        return getApi().getRecentList(pageIndex, pageSize).map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<IdentifyResult> submitAnswers(String id, List<Integer> ids) {
        return Observable.just(ids)
                .map(answerIds -> {
                    // An empty list fails the stream with this exception before any request is
                    // sent, so subscribers receive it in onError.
                    if (answerIds.isEmpty()) {
                        throw new Exception("请先答题");
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Integer answerId : answerIds) {
                        stringBuilder.append(answerId).append(",");
                    }
                    // Removes the trailing comma left by the loop; for example, ids [3, 7, 12]
                    // become "3,7,12". The list is known to be non-empty here, so length - 1 is a
                    // valid index.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    return stringBuilder.toString();
                })
                .flatMapSingle(answers -> getApi().submitAnswers(id, answers))
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyLogListBean> loadLogList(int pageIndex, int pageSize) {
        return getApi().getLogList(pageIndex, pageSize)
                .map(new ResponseValidator<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
