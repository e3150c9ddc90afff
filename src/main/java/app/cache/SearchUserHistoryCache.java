/*
 * Wraps the ObjectBox store of SearchUserHistoryBean rows behind one shared instance and offers a
 * read of every row and a full wipe. SearchLocalCache.getHistory uses the two together to move
 * these rows into its own store.
 */
package app.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SearchUserHistoryBean;

import io.objectbox.Box;

import java.util.List;

public class SearchUserHistoryCache {

    private final Box<SearchUserHistoryBean> box;

    private static class UserHistoryCacheHolder {
        private static final SearchUserHistoryCache INSTANCE = new SearchUserHistoryCache();

        public static SearchUserHistoryCache get(){
            return INSTANCE;
        }

    }

    private SearchUserHistoryCache() {
        box = App.getBox(SearchUserHistoryBean.class);
    }

    public static SearchUserHistoryCache getInstance() {
        return SearchUserHistoryCache.UserHistoryCacheHolder.get();
    }

    public void clearAll(){
        box.removeAll();
    }

    public List<SearchUserHistoryBean> getAll(){
        return box.getAll();
    }

}
