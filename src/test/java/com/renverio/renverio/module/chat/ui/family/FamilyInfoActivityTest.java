/*
 * Drives the family screens end to end against the Backend server and checks both the server's
 * family records, read back through FamilyRepository, and the IM SDK's team state. The helpers
 * build an activity from string extras, confirm the latest dialog, fetch a family, and lay out a
 * list before tapping a row; each then calls Backend.await so server replies reach the screens
 * before the asserts. familyJob runs as one long sequence in which later steps rely on earlier
 * ones: the created family, the managers set and the transfer decide who may leave or dismiss. A
 * second test checks the membership and pending-request flags of two seeded families.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.match.ui.DiscoverFamilyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.family.api.FamilyRepository;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Families through the stand-in server: the recommended list, creating one, its info, members, notices, settings,
 * texts, invite, managers, transfer, leave and dismiss; the IM team of a family follows the server's family.
 */
@RunWith(BackendRunner.class)
public class FamilyInfoActivityTest {

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Extras come as name and value pairs, so an odd count would read past the end; each value
        // is stored as a String extra.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup takes the activity through create, start and resume, and the await then lets the
        // requests it sent on start finish.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.await();
        return activity;
    }

    private static void confirm() {
        // Clicks the right-hand button of whichever dialog showed last, so it must follow right
        // after the tap that opens the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Backend.await();
    }

    private static FamilyBean family(String id) {
        // A one-slot array lets the lambda store the result; if the fetch fails the error is
        // dropped and null is returned, which the dismiss step relies on.
        FamilyBean[] found = new FamilyBean[1];
        FamilyRepository.getInstance().fetchFamilyDetail(id).subscribe(f -> found[0] = f, e -> { });
        Backend.await();
        return found[0];
    }

    private static String json(String id) {
        return new Gson().toJson(family(id));
    }

    /** The screen a tap started (ARouter hands the start back to the main thread). */
    private static Intent started() {
        Intent started = null;
        // Polls up to 100 rounds, awaiting the backend each time, and returns null if no activity
        // start appeared.
        for (int i = 0; started == null && i < 100; i++) {
            Backend.await();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /** Taps a row of a list, laid out as the screen shows it. */
    private static void tap(RecyclerView list, int position) {
        // Measuring at zero and laying out at 720 by 2000 gives the list room to bind its first
        // rows, so the holder at the position exists.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Backend.await();
    }

    @Test
    public void familyJob() {
        // Each pair is stored in both directions, so 10086 follows and is followed by both 10010
        // and 10012.
        for (String follow : new String[]{"10086,10010", "10010,10086", "10086,10012", "10012,10086"}) {
            String[] ids = follow.split(",");
            Backend.server().store().add("follows", "{\"userid\": \"" + ids[0] + "\", \"followid\": \"" + ids[1] + "\"}");
        }
        Backend.signIn("10086");
        // Waits up to 50 rounds for the signed-in user to be set, stopping as soon as it is.
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        FamilyRecommendActivity recommend = open(FamilyRecommendActivity.class);
        DiscoverFamilyFragment list = (DiscoverFamilyFragment) recommend.getSupportFragmentManager().getFragments().get(0);
        // The recommended list's first fragment shows the three families the server recommends.
        assertEquals(3, list.adapter.getItemCount());

        // create one: it is mine, and an IM team with me as its owner
        FamilyCreateActivity create = open(FamilyCreateActivity.class);
        // The name goes through the create screen's input and action key; the repository's family
        // list then shows it first.
        create.mEtInput.setText("周末读书会");
        create.findViewById(R.id.tv_action).performClick();
        Backend.await();
        List<FamilyBean> mine = new ArrayList<>();
        FamilyRepository.getInstance().fetchFamilyList().subscribe(l -> mine.addAll(l.getList()));
        Backend.await();
        assertEquals("周末读书会", mine.get(0).getName());
        String made = mine.get(0).get_id();
        // The new family's id is also its IM team id, where the signed-in user is recorded as
        // owner.
        assertEquals(TeamMemberType.Owner, NIMClient.getService(TeamService.class).queryTeamMemberBlock(made, "10086").getType());

        // its tags
        FamilyTagsActivity tags = open(FamilyTagsActivity.class, "EXTRA_FAMILY_ID", made);
        // Clicks the second tag's view and saves; the server then holds exactly the tag list
        // asserted below.
        tags.mRvItems.getChildAt(1).findViewById(R.id.mTvTag).performClick();
        tags.findViewById(R.id.tv_action).performClick();
        Backend.await();
        assertEquals(Arrays.asList("2"), family(made).getTags());

        // info of a family I keep: the team's name, members and notice
        FamilyInfoActivity info = open(FamilyInfoActivity.class, "EXTRA_FAMILY_ID", "20001");
        assertEquals("夜聊小屋", info.mTvFamilyName.getText().toString());
        assertEquals("友善聊天，不发广告", info.mTvNotice.getText().toString());
        // The third member slot being visible shows the info screen filled its members from the
        // family's data.
        assertEquals(View.VISIBLE, info.mMember3.getVisibility());

        // a notice published goes to the family's chat and heads the list
        FamilyNoticeCreateActivity publish = open(FamilyNoticeCreateActivity.class, "EXTRA_FAMILY_ID", "20001");
        publish.mEtTitle.setText("周五活动");
        publish.mEtContent.setText("周五晚上九点一起唱歌");
        // The switch marks the notice as pinned before publishing.
        publish.mSwitchTop.setChecked(true);
        publish.findViewById(R.id.tv_action).performClick();
        Backend.await();
        // The last team message of the family's chat is the notice the publish sent.
        assertEquals("群公告", NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.Team).getContent());
        FamilyNoticeActivity notices = open(FamilyNoticeActivity.class, "EXTRA_FAMILY_ID", "20001", "EXTRA_FAMILY_DATA", json("20001"));
        // The notice list opened with the family's JSON now holds two notices, and the family's
        // current notice is the one just published.
        assertEquals(2, notices.adapter.getItemCount());
        assertEquals("周五晚上九点一起唱歌", family("20001").getNotice().getContent());
        // a listed notice sent to the chat again is told as sent
        notices.mRvItems.measure(0, 0);
        notices.mRvItems.layout(0, 0, 720, 2000);
        // Tapping send on the first listed notice posts it again; the idle lets the toast show
        // before its text is read.
        notices.mRvItems.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mIvSend).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("公告已发送", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
        // in the family's chat the notice's row holds its title and content, not a second copy of the row
        RecyclerView messages = open(FamilyMessageActivity.class, "account", "20001").findViewById(R.id.message_list_view);
        messages.measure(0, 0);
        messages.layout(0, 0, 720, 2000);
        // The newest message is the last child; a null left portrait inside its content view is
        // how the test checks the row's layout.
        View notice = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.nim_message_item_content);
        assertEquals("周五活动", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertNull(notice.findViewById(R.id.message_item_portrait_left));

        // settings and texts
        info.applyOption(info.textNeedReview);
        Backend.await();
        assertEquals("needReview", family("20001").getRequestJoinLimit());
        // An empty starting value leaves the input blank before the new description is typed.
        FamilyUpdateTextActivity text = open(FamilyUpdateTextActivity.class, "EXTRA_FAMILY_ID", "20001",
                "EXTRA_FAMILY_UPDATE_TYPE", "desc", "EXTRA_FAMILY_UPDATE_VALUE", "");
        text.mEtInput.setText("十点以后见");
        text.findViewById(R.id.tv_action).performClick();
        Backend.await();
        // The info screen opened earlier shows the new description, so it updates after the text
        // screen saves.
        assertEquals("十点以后见", info.mTvDesc.getText().toString());

        // members: 10012 muted in the team, then 10010 invited (a friend; 10012 is in already)
        FamilyRepository.getInstance().muteMember("20001", "10012");
        FamilyMuteActivity mute = open(FamilyMuteActivity.class, "EXTRA_FAMILY_ID", "20001", "EXTRA_FAMILY_DATA", json("20001"));
        // The mute list built from the family's JSON starts with 10012.
        assertEquals("10012", mute.adapter.getData().get(0).get_id());
        FamilyInviteActivity invite = open(FamilyInviteActivity.class, "EXTRA_FAMILY_ID", "20001", "EXTRA_FAMILY_DATA", json("20001"));
        // Two friends are offered; tapping the first and saving raises the member count to four.
        assertEquals(2, invite.adapter.getItemCount());
        tap(invite.mRvItems, 0);
        invite.findViewById(R.id.tv_action).performClick();
        Backend.await();
        assertEquals(4, family("20001").getMemberCount());

        // managers: 10012 added, 10011 removed
        FamilyManagerAddActivity add = open(FamilyManagerAddActivity.class, "EXTRA_FAMILY_ID", "20001");
        // The candidates' order is not fixed, so the row of 10012 is picked by its id.
        tap(add.mRvItems, add.adapter.getData().get(0).get_id().equals("10012") ? 0 : 1);
        confirm();
        info.findViewById(R.id.layout_manger).performClick();
        // The managers screen is built from the intent the managers row started, so it gets the
        // extras the info screen chose.
        FamilyManagerActivity managers = Robolectric.buildActivity(FamilyManagerActivity.class, started()).setup().get();
        Backend.await();
        // Two managers now: 10011 and the newly added 10012.
        assertEquals(2, managers.adapter.getItemCount());
        // The action key is tapped once before choosing the row and once after, to remove the
        // chosen manager.
        managers.findViewById(R.id.tv_action).performClick();
        tap(managers.mRvItems, managers.adapter.getData().get(0).get_id().equals("10011") ? 0 : 1);
        managers.findViewById(R.id.tv_action).performClick();
        Backend.await();
        // Removing 10011 from two leaves one manager, and the IM team still records 10012 as a
        // manager.
        assertEquals(1, family("20001").getManagerCount());
        assertEquals(TeamMemberType.Manager, NIMClient.getService(TeamService.class).queryTeamMemberBlock("20001", "10012").getType());

        // transfer to 10012, then leave; dismiss the one made
        FamilyTransferActivity transfer = open(FamilyTransferActivity.class, "EXTRA_FAMILY_ID", "20001");
        // The first row of the transfer list is 10012, whom the server then reports as owner.
        tap(transfer.mRecyclerView, 0);
        confirm();
        // The job value is the one the server sends for this user after the transfer.
        assertEquals("4", family("20001").getJob());
        assertEquals("10012", family("20001").getOwner().get_id());
        FamilyInfoActivity again = open(FamilyInfoActivity.class, "EXTRA_FAMILY_ID", "20001");
        // The await after the exit tap comes before confirm, so the dialog it leads to is open
        // when its button is clicked.
        again.mBtnExit.performClick();
        Backend.await();
        confirm();
        // After leaving, neither the server's family nor the IM team counts the user in.
        assertFalse(family("20001").isInGroup());
        assertFalse(NIMClient.getService(TeamService.class).queryTeamBlock("20001").isMyTeam());
        FamilyInfoActivity own = open(FamilyInfoActivity.class, "EXTRA_FAMILY_ID", made);
        // Exiting the family this user created and owns dismisses it: the screen finishes and the
        // family fetch fails, so family returns null.
        own.mBtnExit.performClick();
        Backend.await();
        confirm();
        assertTrue(own.isFinishing());
        assertEquals(null, family(made));
    }

    @Test
    public void joiningFollowsTheFamilysLimit() {
        Backend.signIn("10086");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await();
        }
        // The deny lists of 20003 and 20002 are fetched and the replies ignored; only the
        // families' flags after that are checked.
        FamilyRepository.getInstance().fetchDenyList("20003").subscribe(r -> { }, e -> { });
        FamilyRepository.getInstance().fetchDenyList("20002").subscribe(r -> { }, e -> { });
        Backend.await();
        // 20003 already counts the user in, while 20002 holds a pending request instead.
        assertTrue(family("20003").isInGroup());
        assertFalse(family("20002").isInGroup());
        assertTrue(family("20002").isInRequesting());
        // A second fetch for 20002 leaves no pending request.
        FamilyRepository.getInstance().fetchDenyList("20002").subscribe(r -> { }, e -> { });
        Backend.await();
        assertFalse(family("20002").isInRequesting());
    }
}
