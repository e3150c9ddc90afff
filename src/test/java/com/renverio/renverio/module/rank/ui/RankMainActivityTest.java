/*
 * Drives the ranks screen against the test runner's backend. It signs in, opens the screen and
 * turns its pager to the third page. It reads that page's close-value header, then switches the
 * period and reads the header again; every step that makes a request is followed by touching the
 * server and awaiting the backend.
 */
package com.renverio.renverio.module.rank.ui;

import androidx.fragment.app.FragmentPagerAdapter;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The platform ranks' sweet tab lists the couples by close value of the chosen period. */
@RunWith(BackendRunner.class)
public class RankMainActivityTest {

    @Test
    public void closeValueRankByPeriod() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        RankMainActivity ranks = Robolectric.buildActivity(RankMainActivity.class).setup().get();
        // Index 2 is the third page; the cast below relies on the adapter's item at that index
        // being the close-value detail.
        ranks.mVpItems.setCurrentItem(2);
        Backend.server().touch();
        Backend.await();
        RankCloseDetailFragment close = (RankCloseDetailFragment) ((FragmentPagerAdapter) ranks.mVpItems.getAdapter()).getItem(2);
        assertEquals("小鹿", close.headerView.mTvNameOne.getText().toString());
        assertEquals("甜蜜 520", close.headerView.mTvRankOne.getText().toString());
        assertEquals("梨花", close.headerView.mTvNameTwo.getText().toString());

        // The right-hand period key asks for the other period: there 梨花 leads, and the empty
        // second place reads 虚位以待.
        close.mTvRankRight.performClick();
        Backend.server().touch();
        Backend.await();
        assertEquals("梨花", close.headerView.mTvNameOne.getText().toString());
        assertEquals("虚位以待", close.headerView.mTvNameTwo.getText().toString());
    }
}
