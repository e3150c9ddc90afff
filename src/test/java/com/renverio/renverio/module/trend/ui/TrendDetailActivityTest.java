package com.renverio.renverio.module.trend.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A trend's detail against the stand-in server: its comments and replies, a like, a comment and a reply read back; the trend messages; its pictures in the viewer and a voice's cover. */
@RunWith(BackendRunner.class)
public class TrendDetailActivityTest {

    static List<String> contents(List<CommentListBean.CommentBean> comments) {
        List<String> contents = new ArrayList<>();
        for (CommentListBean.CommentBean comment : comments) {
            contents.add(comment.getUserData().getNickname() + ":" + comment.getContent());
        }
        return contents;
    }

    @Test
    public void likesCommentsAndRepliesAreCountedAndListed() {
        // commenting asks for a credit score
        Backend.server().store().add("users", "{_id: '20001', nickname: '小雨', creditScore: 100}");
        Backend.signIn("20001");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt1")).setup().get();
        Backend.await();
        TrendDetailHeaderView header = detail.headerView;
        assertEquals("周末去了西湖，风很舒服", header.etvContent.getText().toString());
        assertEquals("[小鹿:下次带上我, 梨花:好美！]", contents(detail.commentAdapter.getData()).toString());
        assertEquals("[阿杰:好呀]", contents(detail.commentAdapter.getData().get(0).getReplys()).toString());

        header.layoutLike.performClick();
        Backend.await();
        assertEquals("3", header.tvLikeCount.getText().toString());
        assertTrue(header.ivLike.isSelected());

        detail.etComment.setText("我也想去");
        detail.findViewById(R.id.iv_comment_send).performClick();
        Backend.await();
        assertEquals("[小雨:我也想去, 小鹿:下次带上我, 梨花:好美！]", contents(detail.commentAdapter.getData()).toString());
        assertEquals(3, detail.commentAdapter.getData().get(0).getFloor());
        header.findViewById(R.id.iv_comment_sort).performClick(); // oldest first
        Backend.await();
        assertEquals("[梨花:好美！, 小鹿:下次带上我, 小雨:我也想去]", contents(detail.commentAdapter.getData()).toString());

        // the replies of a comment, and a reply to one of them
        TrendCommentActivity replies = Robolectric.buildActivity(TrendCommentActivity.class, new Intent()
                .putExtra("trendId", "dt1").putExtra("comment", (android.os.Parcelable) detail.commentAdapter.getData().get(1))).setup().get();
        Backend.await();
        assertEquals("[阿杰:好呀]", contents(replies.commentAdapter.getData()).toString());
        replies.replyTo = replies.commentAdapter.getData().get(0);
        replies.etComment.setText("那就说定了");
        replies.findViewById(R.id.iv_comment_send).performClick();
        Backend.await();
        replies.refresh.autoRefresh();
        Backend.await();
        assertEquals("[小雨:那就说定了, 阿杰:好呀]", contents(replies.commentAdapter.getData()).toString());
        assertEquals("10010", replies.commentAdapter.getData().get(0).getReplyUid());
    }

    /** A developer's delete (删除(dev)) of another's comment takes it off the trend for good. */
    @Test
    public void aDevelopersDeleteTakesAnothersCommentOff() {
        Backend.server().store().add("users", "{_id: '20003', nickname: '小管', developer: '1'}");
        Backend.server().store().add("trends", "{_id: 'dt-dev', userid: '10012', content: '新朋友', time: 1767216000}");
        Backend.server().store().add("trendComments", "{_id: 'cm-ad', dtid: 'dt-dev', userid: '10011', content: '加我', time: 1767226000, floor: 1}");
        Backend.server().store().add("trendComments", "{_id: 'cm-hi', dtid: 'dt-dev', userid: '10010', content: '你好', time: 1767226600, floor: 2}");
        Backend.signIn("20003");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt-dev")).setup().get();
        Backend.await();
        detail.mRvComment.measure(0, 0);
        detail.mRvComment.layout(0, 0, 720, 4000);
        detail.mRvComment.findViewHolderForAdapterPosition(1).itemView.performLongClick(); // 阿杰's comment, the newest
        detail.commentPopup.mTvDelete.performClick();
        Backend.await();
        TrendDetailActivity again = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt-dev")).setup().get();
        Backend.await();
        assertEquals("[梨花:加我]", contents(again.commentAdapter.getData()).toString());
    }

    /** A reward of two 爱心 (an emptied count and +) takes their price from my coins, and my head joins the trend's recent rewards. */
    @Test
    public void aRewardTakesItsPriceAndShowsMyHead() {
        Backend.signIn("10086");
        int coin = SessionManager.getInstance().getUserInfo().getCoin();
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt1")).setup().get();
        Backend.await();
        detail.headerView.findViewById(R.id.iv_current_reward).performClick();
        Backend.await();
        RewardDialog reward = detail.rewardDialog;
        reward.mRvItems.findViewHolderForAdapterPosition(1).itemView.performClick(); // 爱心, 10 coins
        reward.mTvCount.setText(""); // an emptied count is 1 again, and + makes it 2
        reward.findViewById(R.id.id_reward_dialog).performClick();
        assertEquals("2", reward.mTvCount.getText().toString());
        ShadowLooper.idleMainLooper(); // the keys take a tap again
        reward.findViewById(R.id.tv_reward).performClick();
        Backend.await();

        assertEquals(coin - 20, SessionManager.getInstance().getUserInfo().getCoin()); // the server's coinChanged notice
        detail.headerView.findViewById(R.id.iv_current_reward).performClick(); // opened again, it shows what is left
        Backend.await();
        assertEquals(String.valueOf(coin - 20), reward.mTvMyCoin.getText().toString());
        int heads = 0;
        for (View head : detail.headerView.mRewardViews) {
            heads += head.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(2, heads); // mine and 石头's of the example
    }

    /** The messages are the comments, replies and likes others left on the user's trends and comments; clearing empties them for good. */
    @Test
    public void messagesListWhatOthersLeftUntilCleared() {
        Backend.signIn("10086");
        TrendMessageActivity messages = Robolectric.buildActivity(TrendMessageActivity.class).setup().get();
        messages.mRefresh.autoRefresh();
        Backend.await();
        List<String> lines = new ArrayList<>();
        for (TrendMsgListBean.TrendMsgBean message : messages.msgAdapter.getData()) {
            lines.add(message.getUserData().getNickname() + ":" + (message.getCommentData() == null
                    ? RuntimeEnvironment.getApplication().getString(R.string.trend_msg_like) : message.getCommentData().getContent())
                    + "@" + message.getDongtaiData().getContent());
        }
        assertEquals("[阿杰:好呀@周末去了西湖，风很舒服, 石头:欢迎欢迎@第一条动态, 阿杰:赞了你的动态@第一条动态]", lines.toString());

        messages.findViewById(R.id.tv_clear).performClick();
        Backend.await();
        messages.mRefresh.autoRefresh();
        Backend.await();
        assertEquals(0, messages.msgAdapter.getData().size());
    }

    /** A trend its author makes visible to himself alone leaves the others' feeds, and comes back when opened again. */
    @Test
    public void aTrendForItsAuthorAloneLeavesTheOthersFeeds() {
        Backend.signIn("10086");
        TrendDetailActivity own = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt4")).setup().get();
        Backend.await();
        own.findViewById(R.id.view_right).performClick(); // the trend's menu
        ShadowLooper.idleMainLooper();
        ActionSheetDialog menu = own.actionSheetDialog;
        menu.mLayoutItems.getChildAt(Arrays.asList(menu.items).indexOf(own.getString(R.string.only_see_my))).performClick();
        Backend.await();
        assertEquals(View.VISIBLE, own.mTvVisibleOwn.getVisibility());

        Backend.signIn("10010");
        TrendTopicContentActivity topic = Robolectric.buildActivity(TrendTopicContentActivity.class,
                new Intent().putExtra("EXTRA_TREND_TOPIC_ID", "tp2")).setup().get();
        topic.mVpTrend.setCurrentItem(1);
        Backend.await();
        assertEquals(0, ((TrendTopicContentFragment) topic.mFragments.get(1)).adapter.getData().size());
    }

    /** A voice trend's detail shows the cover that its voice was released with, from the file store. */
    @Test
    public void aVoiceTrendShowsItsCover() {
        Backend.server().store().add("trends", "{_id: 'dt-cover', userid: '10011', content: '听我唱', voice: 'music/hello', voiceSeconds: 1,"
                + " voiceCover: 'files/trend-cat.png', time: 1767216000}");
        Backend.signIn("10086");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt-cover")).setup().get();
        Backend.await();
        assertEquals(View.VISIBLE, detail.headerView.apvVoice.mIvImage.getVisibility());
        assertTrue(detail.headerView.apvVoice.mIvImage.getDrawable() != null);
    }

    /** A tap on a trend's picture shows it in the viewer, its count at 1/2; a swipe shows the next, at 2/2. */
    @Test
    public void aPictureTapShowsItInTheViewerAndASwipeTheNext() {
        Backend.signIn("10086");
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new Intent().putExtra("trendId", "dt2")).setup().get();
        Backend.await();
        detail.headerView.mNineGridView.getChildAt(0).performClick();
        WatcherActivity watcher = Robolectric.buildActivity(WatcherActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.await();
        assertEquals("1/2", watcher.mTvCount.getText().toString());
        assertShown(watcher.mViewPager.findViewWithTag(0));

        View screen = watcher.getWindow().getDecorView(); // a swipe to the left across the screen
        long now = SystemClock.uptimeMillis();
        int y = screen.getHeight() / 2, from = screen.getWidth() * 4 / 5;
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 5; step++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, from - step * from / 6, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, from / 6, y, 0));
        Backend.await();
        assertEquals(1, watcher.mViewPager.getCurrentItem());
        assertEquals("2/2", watcher.mTvCount.getText().toString());
        assertShown(watcher.mViewPager.findViewWithTag(1));
    }

    /** The page's picture is loaded and shown at the page's size, its thumbnail and loading word gone. */
    private static void assertShown(View page) {
        ImageView photo = page.findViewById(R.id.photoView);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertTrue(photo.getDrawable() != null);
        assertEquals(page.getWidth() + "x" + page.getHeight(), photo.getWidth() + "x" + photo.getHeight());
        assertTrue(page.findViewById(R.id.img_thumb).getVisibility() != View.VISIBLE);
        assertTrue(page.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
    }
}
