package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.main.ui.MainSearchActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;
import com.renverio.renverio.module.setting.ui.SpecialFollowSettingActivity;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoUpdateSexDialog;
import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import com.bigkoo.pickerview.view.TimePickerView;

import app.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profiles and the social lists against the stand-in backend: what one user does, the other sees. */
@RunWith(BackendRunner.class)
public class UserInfoActivityBackendTest {

    @Before
    public void start() {
        ARouter.openDebug(); // ARouter keeps the app it was first started with; each test is a new app
        ARouter.getInstance().destroy();
        ARouter.init(App.getInstance());
    }

    @After
    public void clicksDone() {
        ShadowLooper.idleMainLooper(); // a click is taken again once the last one is done, in the next test too
    }

    /** A follow from a profile makes a fan; the visit and the fan show on the other's lists. */
    @Test
    public void followFromAProfileShowsOnTheirFansAndVisitors() {
        Backend.signIn("10012");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10086"));
        assertEquals("小鹿", text(profile, R.id.user_view_info_basic_tv_nickname));
        UserInfoMainFragment main = profile.mainFragment;
        assertEquals(View.VISIBLE, main.mLayoutFollow.getVisibility());
        main.mLayoutFollow.performClick();
        Backend.await();
        assertEquals(View.INVISIBLE, main.mLayoutFollow.getVisibility());

        Backend.signIn("10086");
        UserInfoFansActivity fans = open(UserInfoFansActivity.class, new Intent().putExtra("userId", "10086"));
        assertEquals("石头", fans.adapter.getData().get(0).getUserData().getNickname());
        UserInfoVisitorActivity visitors = open(UserInfoVisitorActivity.class, new Intent()); // she is a VIP: the whole list
        assertEquals("石头", visitors.mAdapter.getData().get(0).getUserData().getNickname());
        assertEquals(4, visitors.mAdapter.getData().get(0).getCount());
        UserInfoFollowActivity follows = open(UserInfoFollowActivity.class, new Intent()); // I follow 阿杰; three follow me
        assertEquals("[阿杰]", followNames((UserFollowFragment) follows.followFragment));
        follows.mViewpager.setCurrentItem(1); // a tab loads when it is shown
        Backend.await();
        assertEquals("[石头, 阿杰, 梨花]", followNames((UserFollowFragment) follows.fansFragment));
    }

    /** A user's CP (an accepted "rcp" relation of the data file) shows on their profile and opens the CP's profile. */
    @Test
    public void profileShowsTheCp() {
        Backend.signIn("10012");
        UserInfoMainFragment main = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10010")).mainFragment;
        assertEquals(View.VISIBLE, main.mLayoutAvatarCp.getVisibility());
        main.mIvAvatarCp.performClick();
        Backend.await(); // the route's guard runs on ARouter's worker
        Intent cp = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("10086", cp.getStringExtra("ACTION_KEY_USER_ID"));
    }

    /** My profile's relation page shows my CP's card: the partner's name and the days together. */
    @Test
    public void myRelationPageShowsMyCp() {
        Backend.signIn("10086");
        UserInfoMainFragment main = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10086")).mainFragment;
        UserInfoRelationFragment relations = null;
        for (Object page : main.pagers) {
            relations = page instanceof UserInfoRelationFragment ? (UserInfoRelationFragment) page : relations;
        }
        main.mVpUserInfo.setCurrentItem(main.pagers.indexOf(relations));
        Backend.await();
        assertEquals("阿杰", relations.mRelationCp.mTvName.getText().toString());
        assertTrue(relations.mRelationCp.mTvValue.getText().toString().matches(".*\\d+天"));
    }

    /** My own trend page has the release entry as one row between my profile and my trends; a tap opens the release. */
    @Test
    public void myTrendPageShowsTheReleaseEntryAboveMyTrends() {
        Backend.signIn("10086");
        UserInfoMainFragment main = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10086")).mainFragment;
        UserInfoTrendFragment trends = null;
        for (Object page : main.pagers) {
            trends = page instanceof UserInfoTrendFragment ? (UserInfoTrendFragment) page : trends;
        }
        main.mVpUserInfo.setCurrentItem(main.pagers.indexOf(trends));
        Backend.await();
        trends.mRvTrends.scrollToPosition(1);
        Backend.await();
        View entry = trends.mRvTrends.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(entry.getHeight() > 0 && entry.getHeight() < trends.mRvTrends.getHeight() / 4);
        assertEquals("第一条动态", trends.adapter.getData().get(0).getContent()); // the row after it

        entry.performClick();
        Backend.await();
        assertEquals(TrendReleaseActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The visitors' count by sex names the viewer's own sex and counts those visitors: a man visited by a man. */
    @Test
    public void visitorsOfTheViewersSexAreCounted() {
        Backend.signIn("10010");
        open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10012"));
        Backend.signIn("10012");
        UserInfoVisitorActivity visitors = open(UserInfoVisitorActivity.class, new Intent());
        assertEquals("其中男生1位", visitors.mTvCountSex.getText().toString());
    }

    /** A gift sent from a profile's reward dialog at the count it opens with is paid from my coins. */
    @Test
    public void giftFromAProfileIsPaid() {
        Backend.signIn("10086");
        int coin = SessionManager.getInstance().getUserInfo().getCoin();
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10010"));
        profile.findViewById(R.id.iv_send_gift).performClick();
        ShadowLooper.idleMainLooper();
        RewardDialog reward = (RewardDialog) ShadowDialog.getLatestDialog();
        Backend.await();
        ShadowLooper.idleMainLooper();
        reward.mRvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        reward.findViewById(R.id.tv_reward).performClick();
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(coin - reward.gifts.get(0).getCoin(), SessionManager.getInstance().getUserInfo().getCoin());
    }

    /** A song added from my profile's song card is kept and shown on the card. */
    @Test
    public void songAddedFromTheProfileShowsOnItsCard() {
        Backend.signIn("10086");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_IS_OWN", true));
        profile.findViewById(R.id.layout_music_action).performClick();
        ShadowLooper.idleMainLooper();
        UserInfoMusicDialog songs = (UserInfoMusicDialog) ShadowDialog.getLatestDialog();
        songs.mEtName.setText("晴天");
        songs.mEtAuthor.setText("周杰伦");
        songs.findViewById(R.id.btn_add).performClick();
        Backend.await();
        assertEquals("1个歌单丨「晴天」 ", text(profile, R.id.tv_music_des));
    }

    /** A tap on my level rows turns them to experience, the next one back. */
    @Test
    public void levelRowsTurnToExperience() {
        Backend.signIn("10086");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_IS_OWN", true));
        profile.findViewById(R.id.layout_user_info_exp).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_user_info_level_exp).getVisibility());
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.layout_user_info_exp).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_user_info_level_value).getVisibility());
    }

    /** My gender (once) and birthday (once, while none is set) are kept by the server. */
    @Test
    public void editedGenderAndBirthdayAreKept() {
        Backend.signIn("10011");
        UserInfoUpdateActivity update = open(UserInfoUpdateActivity.class, new Intent());
        update.findViewById(R.id.layout_sex).performClick();
        ShadowLooper.idleMainLooper();
        UserInfoUpdateSexDialog sex = (UserInfoUpdateSexDialog) ShadowDialog.getLatestDialog();
        sex.mRbMan.setChecked(true);
        ShadowLooper.idleMainLooper(); // a click is taken once the last one is done
        sex.findViewById(R.id.tv_save).performClick();
        Backend.await();
        update.findViewById(R.id.layout_birth_day).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        update.pickerView.setDate(TimePickerView.calendar(2005, 2, 2)); // the wheels turned to 2005-03-02
        click(update.pickerView.dialog.getWindow().getDecorView(), "确定");
        Backend.await();

        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        UserInfoBean me = SessionManager.getInstance().getUserInfo();
        assertEquals("1", me.getSex());
        assertEquals(Integer.valueOf(1), me.getSexChangeCount());
        assertEquals("2005-03-02", me.getBirthday());
    }

    /** A signature changed with a signature card bought with coins is kept. */
    @Test
    public void signatureChangedWithABoughtCardIsKept() {
        Backend.signIn("10086");
        UserInfoUpdateSignActivity sign = open(UserInfoUpdateSignActivity.class, new Intent());
        sign.mEditText.setText("今天也要开心");
        sign.submitSign();
        Backend.await();
        ((PayDialog) ShadowDialog.getLatestDialog()).mBtnBuyCoin.performClick();
        Backend.await();
        assertTrue(sign.isFinishing());
        assertEquals("今天也要开心", SessionManager.getInstance().getUserInfo().getTextSign());
    }

    /** Blocked from a profile's menu, listed in the blacklist, and removed from there. */
    @Test
    public void blacklistAddedFromAProfileAndRemoved() {
        Backend.signIn("10086");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10011"));
        profile.mainFragment.mIvBarMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        sheet.findViewById(3).performClick(); // follow, special follow, report, block
        Backend.await();

        SettingBlackListActivity blacklist = open(SettingBlackListActivity.class, new Intent());
        assertEquals("[梨花]", names(blacklist.adapter.getData()));
        blacklist.adapter.removeUser(blacklist.adapter.getData().get(0));
        Backend.await();
        blacklist = open(SettingBlackListActivity.class, new Intent());
        assertEquals("[]", names(blacklist.adapter.getData()));
    }

    /** Special follow is kept with what not to be told of, and read back when the screen opens again. */
    @Test
    public void specialFollowIsKept() {
        Backend.signIn("10086");
        Intent intent = new Intent().putExtra("id", "10010");
        SpecialFollowSettingActivity special = open(SpecialFollowSettingActivity.class, intent);
        special.mSwitchSpecialFollow.setChecked(true);
        Backend.await();
        assertEquals(View.VISIBLE, special.mLayoutSetting.getVisibility());
        special.mSwitchTrend.setChecked(false);
        Backend.await();

        special = open(SpecialFollowSettingActivity.class, intent);
        assertTrue(special.mSwitchSpecialFollow.isChecked());
        assertTrue(!special.mSwitchTrend.isChecked() && special.mSwitchOpenLive.isChecked());
    }

    @Test
    public void searchFindsUsersByNameOrId() {
        Backend.signIn("10086");
        MainSearchActivity search = open(MainSearchActivity.class, new Intent());
        search.mEtSearch.setText("石");
        search.findViewById(R.id.tv_search).performClick();
        Backend.await();
        List<String> found = new ArrayList<>();
        for (SearchUserListBean.SearchUserBean user : search.userAdapter.getData()) {
            found.add(user.getNickname());
        }
        assertEquals("[石头]", found.toString());
        search.mEtSearch.setText("10011");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.tv_search).performClick();
        Backend.await();
        assertEquals("梨花", search.userAdapter.getData().get(0).getNickname());
    }

    /** A report reaches the server and is listed in the service screen's log until cleared. */
    @Test
    public void reportIsLoggedUntilCleared() {
        Backend.signIn("10086");
        UserReportActivity report = open(UserReportActivity.class, new Intent()
                .putExtra("EXTRA_USER_REPORT_TARGET_ID", "10012").putExtra("EXTRA_USER_REPORT_TARGET_NAME", "石头"));
        report.mRvType.getChildAt(0).findViewById(R.id.tv_type).performClick();
        report.mEtContent.setText("发广告");
        ShadowLooper.idleMainLooper();
        report.mTvSubmit.performClick();
        Backend.await();
        assertTrue(report.isFinishing());

        UserOnlineServiceActivity service = open(UserOnlineServiceActivity.class, new Intent());
        List<FeedbackListBean.FeedBackBean> logs = service.historyFragment.adapter.getData();
        assertEquals(1, logs.size());
        assertEquals("发广告", logs.get(0).getDesc());
        assertEquals("石头", logs.get(0).getNickname());
        service.mTvBarClear.performClick();
        Backend.await();
        service = open(UserOnlineServiceActivity.class, new Intent());
        assertEquals(0, service.historyFragment.adapter.getDataCount());
    }

    /** A profile's game tile is a row with the player's name in the game whole; a tap shows the game's card with its name. */
    @Test
    public void gameTileShowsTheGameWhole() {
        Backend.server().store().add("users", "{\"_id\":\"10020\",\"nickname\":\"阿游\",\"sex\":\"1\",\"gameCards\":[{\"_id\":\"g1\","
                + "\"game\":\"wzry\",\"gameName\":\"王者荣耀\",\"nickname\":\"小鹿鹿\",\"server\":{\"_id\":\"s1\",\"name\":\"微信区\"},"
                + "\"rank\":{\"_id\":\"k1\",\"name\":\"钻石\"},\"styles\":[],\"positions\":[]}]}");
        Backend.signIn("10010");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_USER_ID", "10020"));
        View tile = ((ViewGroup) profile.findViewById(R.id.layout_game_account)).getChildAt(0);
        assertTrue(tile.getWidth() > tile.getHeight());
        TextView name = tile.findViewById(R.id.tv_name);
        assertEquals("小鹿鹿", name.getText().toString());
        assertEquals(1, name.getLineCount());

        tile.performClick();
        ShadowLooper.idleMainLooper();
        TextView game = ShadowDialog.getLatestDialog().findViewById(R.id.tv_game_name);
        assertEquals("王者荣耀", game.getText().toString());
        assertEquals(1, game.getLineCount());
        // the title, with the player's name, sits above the list of cards
        Dialog cards = ShadowDialog.getLatestDialog();
        TextView title = cards.findViewById(R.id.tv_title);
        assertEquals("阿游的游戏名片", title.getText().toString());
        assertTrue(title.isShown() && title.getBottom() <= cards.findViewById(R.id.rv_items).getTop());
    }

    /** My own game tile opens the card's edit sheet: each choice lies under its title, and what I pick is kept. */
    @Test
    public void myGameCardKeepsTheChoicesSaved() {
        Backend.signIn("10086");
        UserInfoActivity profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_IS_OWN", true));
        ((ViewGroup) profile.findViewById(R.id.layout_game_account)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        UserInfoGameUpdateDialog edit = (UserInfoGameUpdateDialog) ShadowDialog.getLatestDialog();
        Backend.await();
        edit.mEtAccount.setText("小鹿鹿");
        ShadowLooper.idleMainLooper();
        pick(edit, "区服", "QQ区");
        pick(edit, "段位", "星耀");
        pick(edit, "风格", "激进");
        pick(edit, "位置", "打野");
        ShadowLooper.idleMainLooper();
        edit.mBtnSave.performClick();
        Backend.await();

        assertFalse(edit.isShowing());

        // my profile again: the tile is the kept card, and its sheet opens on what was saved
        profile = open(UserInfoActivity.class, new Intent().putExtra("ACTION_KEY_IS_OWN", true));
        ((ViewGroup) profile.findViewById(R.id.layout_game_account)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Backend.await();
        UserInfoGameCardBean card = ((UserInfoGameUpdateDialog) ShadowDialog.getLatestDialog()).currentCard;
        assertEquals("小鹿鹿 QQ区 星耀 激进 打野", card.getNickname() + " " + card.getServer().getName() + " " + card.getRank().getName()
                + " " + card.getStyles().get(0).getName() + " " + card.getPositions().get(0).getName());
    }

    /** Taps the choice of this name in the section of this title, which lies above its choices. */
    private static void pick(UserInfoGameUpdateDialog edit, String title, String choice) {
        for (int i = 0; i < edit.mLayoutGameConfig.getChildCount(); i += 2) {
            TextView label = (TextView) edit.mLayoutGameConfig.getChildAt(i);
            ViewGroup choices = (ViewGroup) edit.mLayoutGameConfig.getChildAt(i + 1);
            if (label.getText().toString().startsWith(title)) {
                assertTrue(label.getBottom() <= choices.getTop());
                for (int j = 0; j < choices.getChildCount(); j++) {
                    if (choice.contentEquals(((TextView) choices.getChildAt(j).findViewById(R.id.tv_item)).getText())) {
                        choices.getChildAt(j).performClick();
                    }
                }
            }
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.await();
        return activity;
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String followNames(UserFollowFragment list) {
        List<BasicUserInfoBean> users = new ArrayList<>();
        list.adapter.getData().forEach(follow -> users.add(follow.getUserData()));
        return names(users);
    }

    private static String names(List<BasicUserInfoBean> users) {
        List<String> names = new ArrayList<>();
        for (BasicUserInfoBean user : users) {
            names.add(user.getNickname());
        }
        return names.toString();
    }
}
