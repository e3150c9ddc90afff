/*
 * Stores search keywords in ObjectBox for each signed-in user and each type, keeping one row per
 * exact content, type and user. Each call reads the user id from SessionManager, so reads, saves
 * and clears reach only that user's rows. Reading the user type first moves old entries from
 * SearchUserHistoryCache into this store and then empties the old store.
 */
package app.cache;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SearchLocalBean;
import com.renverio.renverio.bean.SearchLocalBean_;
import com.renverio.renverio.bean.SearchUserHistoryBean;

import app.session.SessionManager;

import io.objectbox.Box;

import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SearchLocalCache {

    private static class SearchCacheHolder {
        private static final SearchLocalCache INSTANCE = new SearchLocalCache();

        public static SearchLocalCache get() {
            return INSTANCE;
        }

    }

    /**
     * Fetches the box from App on each use instead of holding it in a field.
     */
    private Box<SearchLocalBean> getBox() {
        return App.getBox(SearchLocalBean.class);
    }

    private SearchLocalCache() {
    }

    public static SearchLocalCache getInstance() {
        return SearchCacheHolder.get();
    }

    public void saveSearch(String content, String type) {
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        // A row of this user with the same content and type is reused, so a keyword is kept once.
        QueryBuilder<SearchLocalBean> queryBuilder = getBox().query();
        // All three matches are case-sensitive. Saving abc twice leaves one row, but saving abc
        // and then ABC leaves two.
        queryBuilder.equal(SearchLocalBean_.content, content, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        SearchLocalBean localBean = queryBuilder.build().findFirst();
        if (localBean == null) {
            localBean = new SearchLocalBean();
        }
        localBean.setUserId(userId);
        localBean.setContent(content);
        localBean.setType(type);
        // put updates the found row in place, or inserts the new bean because it has no id yet.
        getBox().put(localBean);
    }

    //根据userId获取搜索历史记录
    public List<SearchLocalBean> getHistory(String type) {
        if (TextUtils.equals(type, "user")) {
            //先把以前保存的记录保存到 新表中
            List<SearchUserHistoryBean> save = SearchUserHistoryCache.getInstance().getAll();
            // Each old entry is saved under the current user, and saveSearch's lookup merges it
            // with any matching row. Clearing the old store afterwards means this move happens
            // only on the first read that finds rows there.
            if (save != null && !save.isEmpty()) {
                for (SearchUserHistoryBean searchUserHistoryBean : save) {
                    saveSearch(searchUserHistoryBean.getContent(), type);
                }
                //保存完成后，移除老表数据
                SearchUserHistoryCache.getInstance().clearAll();
            }
        }
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        QueryBuilder<SearchLocalBean> queryBuilder = getBox().query();
        queryBuilder.equal(SearchLocalBean_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return queryBuilder.build().find();
    }

    public void clearHistory(String type) {
        String userId = SessionManager.getInstance().getUserInfo().get_id();
        QueryBuilder<SearchLocalBean> queryBuilder = getBox().query();
        queryBuilder.equal(SearchLocalBean_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.and();
        queryBuilder.equal(SearchLocalBean_.userId, userId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Deletes this user's rows of the given type in one query; rows of other types and other
        // users stay.
        queryBuilder.build().remove();
    }
}
