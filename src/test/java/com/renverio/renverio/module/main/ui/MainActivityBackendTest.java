package com.renverio.renverio.module.main.ui;

import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.MainMineFragment;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The main screen of a signed-in user shows the server's data: home's banners and users, the init data, mine's info and counts. */
@RunWith(BackendRunner.class)
public class MainActivityBackendTest {

    @Test
    public void homeAndMineShowTheServersData() {
        Backend.signIn("10086");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        Backend.await();

        // home: the data file's home banners, and the men online (the filter of a woman's first start)
        assertEquals(2, main.homeFragment.header.mBanner.imageUrls.size());
        List<String> names = new ArrayList<>();
        for (OnlineUserListBean.OnlineUserBean user : main.homeFragment.onlineUsersAdapter.getData()) {
            names.add(user.getNickname());
        }
        assertEquals("[阿杰, 石头]", names.toString());
        // the init data: prop prices in beans are ten to a coin
        assertEquals(10, SessionManager.getInstance().getInitData().getBeanCoinRate());

        // mine: my info, and counts made from the follows and visits (one fan and one visitor not yet seen)
        main.findViewById(R.id.tv_tab_mine).performClick();
        Backend.await();
        MainMineFragment mine = main.mineFragment;
        assertEquals("小鹿", mine.mTvNickName.getText().toString());
        assertEquals("ID: 10086", mine.mTvSjId.getText().toString());
        assertEquals("1", mine.mTvAttention.getText().toString());
        assertEquals("2", mine.mTvFans.getText().toString());
        assertEquals("2", mine.mTvVisitor.getText().toString());
        assertEquals("1", mine.mTvFansDelta.getText().toString());
        assertEquals(View.VISIBLE, mine.mTvVisitorDelta.getVisibility());
        assertEquals("金币520", ((TextView) mine.mTvMyCoin).getText().toString());
        // the screen ends, so that its session's first tick (3 s on) can't fall into the next test's new start
        screen.pause().stop().destroy();
    }

    /** The main screen starts the session: 3 s on it fetches the user, whose answer signs the IM in; a new main screen after the old one ends starts it again. */
    @Test
    public void theMainScreenStartsTheSessionAgainAfterItEnds() throws Exception {
        Backend.signIn("10086");
        // a main screen ends first, as before a new login, so that what earlier tests' screens started counts as ended
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        for (int start = 0; start < 2; start++) {
            NIMClient.getService(AuthService.class).logout();
            UserInfoBean kept = SessionManager.getInstance().getUserInfo();
            kept.setNickname("");
            SessionManager.getInstance().saveUserInfo(kept);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // the user's fetch and the IM's sign-in answer in either order: it waits for both
            for (int i = 0; i < 100 && (NIMClient.getStatus() != StatusCode.LOGINED
                    || !"小鹿".equals(SessionManager.getInstance().getUserInfo().getNickname())); i++) {
                Thread.sleep(100);
                Backend.await();
            }
            assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
            assertEquals("小鹿", SessionManager.getInstance().getUserInfo().getNickname());
            main.pause().stop().destroy();
        }
    }
}
