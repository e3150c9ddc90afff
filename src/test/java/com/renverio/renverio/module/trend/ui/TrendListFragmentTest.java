package com.renverio.renverio.module.trend.ui;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trend tab's feeds and the topic plaza, against the stand-in server's data. */
@RunWith(BackendRunner.class)
public class TrendListFragmentTest {

    static List<String> contents(List<TrendListBean.TrendBean> trends) {
        List<String> contents = new ArrayList<>();
        for (TrendListBean.TrendBean trend : trends) {
            contents.add(trend.getNewUserList() != null ? "新人" : trend.getContent());
        }
        return contents;
    }

    /** The main screen's trend tab, as the user signed in opens it. */
    private static MainTrendFragment trendTab(String userId) {
        Backend.signIn(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_trend).performClick();
        Backend.await();
        return (MainTrendFragment) main.getCurrentFragment();
    }

    /** The tab's newest feed, shown. */
    private static TrendListFragment newest(MainTrendFragment tab) {
        tab.mVpTrend.setCurrentItem(1);
        Backend.await();
        return (TrendListFragment) tab.fragments.get(1);
    }

    /** The newest feed lists every trend, newest first, with the new users' row after the first; follow lists the followed. */
    @Test
    public void theTabsFeedsShowTheServersTrends() {
        MainTrendFragment tab = trendTab("10086");
        TrendListFragment newest = newest(tab);
        assertEquals("[周末去了西湖，风很舒服, 新人, 新画了一张小猫, 今晚狼人杀开黑，来人, 给大家唱一句, 晚安，好梦, 第一条动态]",
                contents(newest.trendAdapter.getData()).toString());
        TrendListBean.TrendBean lake = newest.trendAdapter.getData().get(0);
        assertEquals("阿杰", lake.getUserData().getNickname());
        assertEquals("旅行日记", lake.getTopicName());
        assertEquals(2, lake.getLikeValue());
        assertEquals(2, lake.getCommentCount());
        assertEquals(3, newest.trendAdapter.getData().get(1).getNewUserList().getList().size());
        TrendTopicGiftView tags = newest.mRvTrends.getChildAt(0).findViewById(R.id.trend_topic_gift_tag);
        assertEquals(tags.mLayoutTopic.getHeight(), tags.getHeight()); // its topic, and nothing of the gift it has not

        Backend.server().store().add("follows", "{userid: '10086', followid: '10011'}");
        tab.mVpTrend.setCurrentItem(3);
        Backend.await();
        TrendListFragment followed = (TrendListFragment) tab.fragments.get(3);
        assertEquals("[周末去了西湖，风很舒服, 新画了一张小猫, 给大家唱一句, 晚安，好梦]", contents(followed.trendAdapter.getData()).toString());
    }

    /** A pull at the feed's top, after one has scrolled it, shows the trends posted since above the rows shown before. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, on which the new users' row shows
    public void aPullShowsTheRefreshedTrends() {
        TrendListFragment newest = newest(trendTab("10012"));

        for (int position : new int[]{1, 7, 0}) { // down to the new users, to the feed's end, back to its top
            newest.mRvTrends.scrollToPosition(position);
            Backend.await();
        }
        // posted since, for my eyes alone: the feeds of this class's other tests stay as the example has them
        Backend.server().store().add("trends", "{_id: 'dt9', userid: '10012', content: '刚拍的晚霞', visibleLimit: 110, time: 1767400000}");
        newest.mRefresh.autoRefresh();
        Backend.await();
        assertEquals("刚拍的晚霞", newest.trendAdapter.getData().get(0).getContent());
        assertTrue(newest.mRvTrends.getChildAt(1) instanceof TrendNewUserLayout); // laid out again under the new trend
    }

    /** A topic followed on the plaza's first tab is on its second, and its page lists the topic's trends. */
    @Test
    public void aFollowedTopicIsListedAndOpens() {
        Backend.signIn("10086");
        TrendTopicPlazaActivity plaza = Robolectric.buildActivity(TrendTopicPlazaActivity.class).setup().get();
        Backend.await();
        TrendTopicPlazaFragment all = (TrendTopicPlazaFragment) plaza.mFragments.get(0);
        TopicBean music = all.topicAdapter.getData().get(1);
        assertEquals("今日歌单", music.getName());
        all.followTopic(music);
        Backend.await();
        assertTrue(music.isFollow());

        plaza.mVpTopic.setCurrentItem(1);
        Backend.await();
        TrendTopicPlazaFragment mine = (TrendTopicPlazaFragment) plaza.mFragments.get(1);
        assertEquals(2, mine.topicAdapter.getData().size());
        assertEquals("今日歌单", mine.topicAdapter.getData().get(1).getName());
    }
}
