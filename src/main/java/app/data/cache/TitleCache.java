/*
 * Title cache keyed by _id and filled from the title API's all-titles endpoint, with further
 * direct calls to query titles and set the user's title. getTitleById returns a blank TitleBean
 * for an empty id or a miss, and a miss starts a background refresh. updateTitle sends the chosen
 * id, validates the reply, passes it through BindingResponseMapper and validates it again.
 * onTitleUpdated writes the id into the session's user info and posts an update-user-info event on
 * the app EventBus.
 */
package app.data.cache;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.title.TitleBean;
import com.renverio.renverio.bean.title.TitleList;

import app.api.TitleApi;
import app.data.net.ResponseValidator;
import app.session.SessionManager;
import app.util.EventBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TitleCache extends CachedRepository<TitleBean> {

    private static class InstanceHolder {
        public static TitleCache INSTANCE = new TitleCache();

        public static TitleCache getInstance() {
            return INSTANCE;
        }
    }

    public TitleCache() {
    }

    public static TitleCache getInstance() {
        return TitleCache.InstanceHolder.getInstance();
    }

    @Override
    public Observable<List<TitleBean>> fetchRemote() {
        return fetchAll();
    }

    /**
     * Asks the app manager for a new service proxy on every call.
     */
    public final TitleApi getApi() {
        return App.getManager().createService(TitleApi.class);
    }

    public Observable<List<TitleBean>> fetchAll() {
        return getApi().getAllTitles()
                .map(new ResponseValidator<>())
                .map(TitleList::getList);
    }

    @Override
    public String getId(TitleBean item) {
        return item.get_id();
    }

    public TitleBean getTitleById(String id) {
        // An empty or null id returns a blank bean without touching the cache or starting a
        // refresh.
        if (TextUtils.isEmpty(id)) {
            return new TitleBean();
        }
        TitleBean titleBean = itemsById.get(id);
        if (titleBean != null) {
            return titleBean;
        } else {
            // Miss: a refresh is started and its result discarded, while this call still returns a
            // blank bean.
            refresh()
                    .subscribe();
            return new TitleBean();
        }
    }

    public Single<TitleList> fetchTitles(String titleId) {
        // Only validates and schedules the reply; the returned list is not stored in the cache.
        return getApi().queryTitles(titleId)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> updateTitle(String titleId) {
        // An error code fails the first validation before BindingResponseMapper runs. The mapper
        // and the second check run on the main thread after the first observeOn. Among several
        // subscribeOn calls, the one nearest the source takes effect, so the request runs on IO.
        return getApi().setTitle(titleId)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BindingResponseMapper(titleId))
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static ResponseBean onTitleUpdated(String titleId, ResponseBean bean) throws Exception {
        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
        // The id -1 clears the title to an empty string, and any other id is stored as given. The
        // bean is returned unchanged so the method can sit in a map chain.
        if (TextUtils.equals(titleId, "-1")) {
            userInfoBean.setTitle("");
        } else {
            userInfoBean.setTitle(titleId);
        }
        // Posted after the session's user info has been changed, so listeners that read it see the
        // new title.
        EventBus.getDefault().post(new Event("EVENT_TYPE_UPDATE_USER_INFO"));
        return bean;
    }
}
