/*
 * Runs couple-related flows against the Backend server and checks what the screens and
 * repositories report back. coupleJob is one sequence: relation invites, the diary's together
 * days, entries and memorial days, then the CP room's log and reward rank from a seeded reward.
 * Two more tests cover the daily sign-in, which the server refuses a second time in a day without
 * changing the bean count, and publishing a recorded voice with a time lock. Each step awaits the
 * backend before reading results, and close releases the recorder and drains the main looper after
 * every test.
 */
package com.renverio.renverio.module.diary.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.module.cproom.ui.PeldaNexLogFragment;
import com.renverio.renverio.module.cproom.ui.PeldaNexRewardRankFragment;
import com.renverio.renverio.module.cproom.ui.PeldaNexUserRewardListActivity;
import com.renverio.renverio.module.cproom.ui.RecordActivity;
import com.renverio.renverio.module.diary.ui.adapter.WeekSignInAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.session.SessionManager;
import app.speech.SpeechRecorder;
import app.speech.TestMicrophone;
import app.user.data.UserRepository;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The couple diary and relations through the stand-in server: an invite accepted, the CP's diary and its
 * publishing, memorial days, the CP room's log and reward rank.
 */
@RunWith(BackendRunner.class)
public class CouplingDiaryActivityTest {

    /**
     * The result is caught in an untyped one-slot array and cast back after the await; it is null
     * if nothing arrived by then.
     */
    private static Map<String, List<RelationBean>> relations(String userId) {
        Object[] found = new Object[1];
        UserRepository.instance().getRelationData(userId, true).subscribe(r -> found[0] = r);
        Backend.await();
        @SuppressWarnings("unchecked") Map<String, List<RelationBean>> map = (Map<String, List<RelationBean>>) found[0];
        return map;
    }

    @Test
    public void coupleJob() {
        Backend.signIn("10086");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        // 10011's invite is accepted; one of my own goes to 10012 and waits
        UserRepository.instance().handleRelationInvite("r2", "accept").subscribe();
        // The invite to 10012 stays pending because no reply is sent for it.
        UserRepository.instance().inviteEstablishRelation("10012", "shouhu", "").subscribe();
        Backend.await();
        Map<String, List<RelationBean>> mine = relations("10086");
        assertEquals("accept", mine.get("guimi").get(0).getState());
        assertEquals("10012", mine.get("shouhu").get(0).getHeuid());
        assertEquals("pending", mine.get("shouhu").get(0).getState());

        // the diary with the CP 10010: together days, the diary, a new entry, a memorial day
        CouplingDiaryActivity diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        Backend.await();
        // The together-days text is a plain number and must exceed one.
        assertTrue(Integer.parseInt(diary.signInFragment.mTextViewTogetherDay.getText().toString()) > 1);
        diary.mViewPager.setCurrentItem(1);
        Backend.await();
        int entries = diary.couplingDiaryFragment.adapter.getItemCount(); // the data file's one, and what another test wrote
        assertTrue(entries >= 1);
        // Publishing closes the screen on success, which the finishing check shows.
        CouplingDiaryPublishActivity publish = Robolectric.buildActivity(CouplingDiaryPublishActivity.class).setup().get();
        publish.mEtTitle.setText("今天");
        publish.mEtContent.setText("一起看了日落");
        publish.findViewById(R.id.tv_publish).performClick();
        Backend.await();
        assertTrue(publish.isFinishing());
        AddAnniversaryActivity add = Robolectric.buildActivity(AddAnniversaryActivity.class).setup().get();
        add.mEditTextName.setText("第一次旅行");
        // A fixed millis value sets the memorial day directly, without the date picker.
        add.selectedDate = new Date(1735000000000L);
        add.findViewById(R.id.text_view_submit).performClick();
        Backend.await();
        // The diary is rebuilt so its pages fetch again; the entry count grows by exactly the one
        // just published.
        diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        diary.mViewPager.setCurrentItem(1);
        Backend.await();
        assertEquals(entries + 1, diary.couplingDiaryFragment.adapter.getItemCount());
        // my new entry is mine: 提醒TA reminds the CP, and once reminded it is gone from it
        View remind = diary.couplingDiaryFragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_sendMsg);
        assertEquals(View.VISIBLE, remind.getVisibility());
        remind.performClick();
        // The toast appears on the tap itself, before the remind request has reached the server;
        // the await after it lets the request finish.
        assertEquals("已提醒TA", toast());
        Backend.await();
        diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        diary.mViewPager.setCurrentItem(1);
        Backend.await();
        remind = diary.couplingDiaryFragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_sendMsg);
        // A rebuilt diary now hides the remind key for that entry.
        assertEquals(View.GONE, remind.getVisibility());
        diary.mViewPager.setCurrentItem(2);
        Backend.await();
        // The third page lists three memorial days, including the one just added.
        assertEquals(3, diary.anniversaryFragment.adapter.getItemCount());

        // the CP room's record: its log with today's closeness, who gave most and what they gave
        Backend.server().store().add("cpRoomRewards", "{\"roomid\":\"30001\",\"userid\":\"10086\",\"senderid\":\"10012\","
                + "\"giftId\":\"1\",\"count\":1,\"score\":52,\"time\":" + System.currentTimeMillis() / 1000 + "}");
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, new Intent().putExtra("id", "30001")).setup().get();
        Backend.await();
        PeldaNexLogFragment log = (PeldaNexLogFragment) record.logFragment;
        // The log has two rows after the seeded reward.
        assertEquals(2, log.logAdapter.getItemCount());
        assertTrue(log.mTvVisitorCount.getText().toString().endsWith("今日亲密度 52"));
        record.mViewpager.setCurrentItem(1);
        Backend.await();
        // The first of the reward rank is 10010, not 10012, who sent the seeded reward.
        RankCommonListBean.RankBean first = ((PeldaNexRewardRankFragment) record.rewardFragment).rankAdapter.getData().get(0);
        assertEquals("10010", first.get_id());
        // The bean is cast to Parcelable to pick that putExtra overload; the room id goes along as
        // id.
        PeldaNexUserRewardListActivity given = Robolectric.buildActivity(PeldaNexUserRewardListActivity.class,
                new Intent().putExtra("data", (android.os.Parcelable) first).putExtra("id", "30001")).setup().get();
        Backend.await();
        // 10010's first listed reward has a count of 9, and its holder shows the gift's name.
        assertEquals(9, given.rewardAdapter.getData().get(0).getCount());
        assertEquals("玫瑰", ((com.renverio.renverio.module.trend.adapter.RvTrendRewardListAdapter.RewardHolder)
                given.mRecyclerView.findViewHolderForAdapterPosition(0)).textViewGift.getText().toString());
    }

    /** The heart's sign-in shows on the page and on today's mark of the week; a second one the same day is refused and gives nothing. */
    @Test
    public void aDiarySignInShowsOnItsWeekAndIsTakenOnce() {
        Backend.signIn("10086");
        CouplingDiaryActivity diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        Backend.await();
        assertEquals(View.VISIBLE, diary.signInFragment.mGroupSignIn.getVisibility());
        diary.signInFragment.mImageViewHeart.performClick();
        // The heart tap opens the mood dialog; the idle lets its list lay out, so the first mood's
        // holder exists.
        DialogSelectMood moods = (DialogSelectMood) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        moods.mRvMood.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.await();
        // The bean balance after this first sign-in, kept for comparison with the refused second
        // one.
        long bean = bean();

        diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        Backend.await();
        // A rebuilt diary shows the sign-in result group instead of the sign-in group.
        assertEquals(View.VISIBLE, diary.signInFragment.mGroupSignInResult.getVisibility());
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting one gives the week
        // list's index; a Wednesday gives 3 - 1 = 2.
        int today = java.time.LocalDate.now().getDayOfWeek().getValue() - 1;
        assertTrue(((CouplingDiaryInfo.SignedInLogsBean.SignBean) ((WeekSignInAdapter) diary.signInFragment.mRecyclerViewWeek.getAdapter())
                .getData().get(today)).isMine());
        Throwable[] refused = new Throwable[1];
        // A second sign-in on the same day fails with the refusal message, and the balance stays
        // the same.
        UserRepository.instance().signIn("kaixin").subscribe(r -> { }, e -> refused[0] = e);
        Backend.await();
        assertEquals("今天已经签到过了", refused[0].getMessage());
        assertEquals(bean, bean());
    }

    /** A voice recorded from the publish screen's 语音 key goes out with the entry; my entry locked for a week shows 私密. */
    @Test
    public void aRecordedVoiceIsPublishedAndMyLockedEntryShowsPrivate() throws Exception {
        // The permission lets the recording path run, and TestMicrophone supplies the audio it
        // records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestMicrophone.install();
        Backend.signIn("10086");
        CouplingDiaryPublishActivity publish = Robolectric.buildActivity(CouplingDiaryPublishActivity.class).setup().get();
        publish.findViewById(R.id.iv_voice).performClick();
        ShadowLooper.idleMainLooper(); // the keys take a tap again
        assertTrue(publish.mRecordPanel.isShown());
        publish.mRecordPanel.findViewById(R.id.iv_record_start).performClick();
        ShadowLooper.idleMainLooper();
        // Holding for 1300 ms gives a recording of at least one second, as checked on the entry.
        TestMicrophone.hold(1300);
        publish.mRecordPanel.findViewById(R.id.fl_record_stop).performClick();
        ShadowLooper.idleMainLooper();
        // The ok key attaches the recording, and the publish screen's voice row shows.
        publish.mRecordPanel.findViewById(R.id.iv_record_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, publish.mLlSelectVoice.getVisibility());
        publish.updateTimeCapsule(7); // the time capsule's choice: my CP reads it in a week
        publish.findViewById(R.id.tv_publish).performClick();
        Backend.await();
        assertTrue(publish.isFinishing());

        CouplingDiaryActivity diary = Robolectric.buildActivity(CouplingDiaryActivity.class).setup().get();
        diary.mViewPager.setCurrentItem(1);
        Backend.await();
        // The newest entry is the one just published; its voice has a server path under /diary/.
        CouplingDiaryList.Diary mine = diary.couplingDiaryFragment.adapter.getData().get(0);
        assertTrue(mine.getVoice(), mine.getVoice().startsWith("/diary/"));
        assertTrue(mine.getVoiceSeconds() >= 1);
        View row = diary.couplingDiaryFragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // With the time lock set to seven days, this user's own entry shows the private mark.
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_view_private).getVisibility());
    }

    @After
    public void close() {
        // The recorder is released after every test, whichever one ran, so none keeps it.
        SpeechRecorder.release();
        // lets the clicks' shared debounce open again for the next test
        ShadowLooper.idleMainLooper();
    }

    /**
     * Refreshes the user info and reads its bean; if the refresh fails the error is ignored and
     * the cached value is returned.
     */
    private static long bean() {
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        return SessionManager.getInstance().getUserInfo().getBean();
    }

    private static String toast() {
        // Idles first so a toast posted by the tap is shown; the text is read from the toast's
        // custom view.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString();
    }
}
