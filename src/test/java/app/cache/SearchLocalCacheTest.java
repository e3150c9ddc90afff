/*
 * Tests the search history cache under Robolectric, switching the signed-in user through
 * SessionManager between saves. The first test checks de-duplication and the separation by user
 * and by type. The second checks that records in the older user-search box appear in the "user"
 * history and leave their own table.
 */
package app.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.SearchLocalBean;
import com.renverio.renverio.bean.SearchUserHistoryBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search history is kept once a word, per user and per type; the older user history moves into it. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocalCacheTest {

    private final SearchLocalCache cache = SearchLocalCache.getInstance();

    /**
     * The cache goes by the saved user info, so calling this before a save or read chooses whose
     * history is used.
     */
    private static void signIn(String id) {
        UserInfoBean user = new UserInfoBean();
        user.set_id(id);
        SessionManager.getInstance().saveUserInfo(user);
    }

    private static List<String> words(List<SearchLocalBean> beans) {
        List<String> words = new ArrayList<>();
        for (SearchLocalBean bean : beans) {
            words.add(bean.getContent());
        }
        return words;
    }

    @Test
    public void keepsEachWordOncePerUserAndType() {
        signIn("1");
        cache.saveSearch("a", "user");
        cache.saveSearch("b", "user");
        cache.saveSearch("a", "user");
        cache.saveSearch("a", "lrc");
        signIn("2");
        cache.saveSearch("a", "user");

        // User 2 saved "a" only once, and user 1's words do not show.
        assertEquals(List.of("a"), words(cache.getHistory("user")));
        cache.clearHistory("user");
        assertTrue(cache.getHistory("user").isEmpty());
        // Clearing user 2's list leaves user 1's intact. The repeated "a" is listed once beside
        // "b", and the "lrc" type keeps its own "a".
        signIn("1");
        assertEquals(List.of("a", "b"), words(cache.getHistory("user")));
        assertEquals(List.of("a"), words(cache.getHistory("lrc")));
    }

    @Test
    public void userHistoryTakesOverTheOlderTable() throws Exception {
        signIn("1");
        SearchUserHistoryBean old = new SearchUserHistoryBean();
        // The private content field is written by reflection before the bean is put into its box.
        Field content = SearchUserHistoryBean.class.getDeclaredField("content");
        content.setAccessible(true);
        content.set(old, "old");
        App.getBox(SearchUserHistoryBean.class).put(old);

        // Reading "lrc" first shows that the old records feed only the "user" type and survive
        // that read. The last check shows they left their old table once moved.
        assertTrue(cache.getHistory("lrc").isEmpty());
        assertEquals(List.of("old"), words(cache.getHistory("user")));
        assertTrue(SearchUserHistoryCache.getInstance().getAll().isEmpty());
    }
}
