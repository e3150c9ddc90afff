/*
 * Checks the search screen for a signed-in user. A search is trimmed and listed in the history.
 * Tapping an entry puts it back into the box, and clearing both hides the history and empties the
 * cached list. A second test checks that the clean icon is invisible while the box is empty and
 * that tapping it empties the box.
 */
package com.renverio.renverio.module.main.ui;

import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.cache.SearchLocalCache;
import app.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search screen of a signed-in user: searches go into the user's history, which it lists and clears. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchActivityTest {

    /**
     * Rebuilt before each test, so neither test sees the other's input.
     */
    private MainSearchActivity search;

    @Before
    public void open() {
        // User 10086 is saved before the screen is built.
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
    }

    @Test
    public void searchIsListedInHistoryUntilCleared() {
        // The history block stays hidden while there is nothing in it.
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());
        // The spaces are trimmed off, so the history entry reads without them.
        search.mEtSearch.setText("  歌手 ");
        search.findViewById(R.id.tv_search).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(search.findViewById(R.id.layout_history).isShown());
        assertEquals(1, search.mLayoutHistoryList.getChildCount());
        assertEquals("歌手", ((TextView) search.mLayoutHistoryList.getChildAt(0)).getText().toString());
        search.mLayoutHistoryList.getChildAt(0).performClick();
        assertEquals("歌手", search.mEtSearch.getText().toString());

        search.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());
        // The history cached under "user" is empty afterwards, not just hidden.
        assertTrue(SearchLocalCache.getInstance().getHistory("user").isEmpty());
    }

    @Test
    public void cleanButtonShowsWithTextAndEmptiesTheBox() {
        // Invisible, not gone, while the box is empty.
        assertEquals(View.INVISIBLE, search.mIvCleanInput.getVisibility());
        search.mEtSearch.setText("a");
        assertEquals(View.VISIBLE, search.mIvCleanInput.getVisibility());
        search.mIvCleanInput.performClick();
        // Runs work posted by the click before the box and icon are read.
        ShadowLooper.idleMainLooper();
        assertEquals("", search.mEtSearch.getText().toString());
        assertEquals(View.INVISIBLE, search.mIvCleanInput.getVisibility());
    }
}
