/*
 * Drives the message tab of MainActivity with the IM's local store: each test signs in its own
 * user, sends texts to friends through the IM so recent conversations exist, opens the tab and
 * works its long-press menu. The io scheduler is replaced by a trampoline before each test and the
 * RxJava hooks are reset after it, so list loads run on the calling thread and the replacement
 * never outlives the test. messageAt and chooseFromMenu rely on openMessageTab having set recent
 * and list, and chooseFromMenu lays the list out again so its rows show the change.
 */
package com.renverio.renverio.module.chat.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.login.api.LoginRepository;
import app.session.SessionManager;
import app.user.data.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The message tab: conversations with friends after a message, pinned on top, deleted with their history. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecentFragmentTest {

    private ChatRecentFragment recent;
    private RecyclerView list;

    @Before
    public void loadInPlace() {
        // the list loads on the io scheduler: run it in place so that a test sees it loaded
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** Each test signs in its own user: the IM keeps its data per account for the whole test class. */
    private void signIn(String id) {
        UserInfoBean user = new UserInfoBean();
        user.set_id(id);
        SessionManager.getInstance().saveUserInfo(user);
        LoginRepository.getInstance().loginIm(null);
    }

    private void send(String friend, String text) {
        // The friend is added before the send; the one-second idle lets the send's callbacks and
        // any work delayed within that second run before the next step.
        UserRepository.instance().addFriend(friend);
        NIMSDK.getMsgService().sendMessage(MessageBuilder.createTextMessage(friend, SessionTypeEnum.P2P, text), false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void openMessageTab() {
        // The tab is opened after all sends, so its first load already holds every conversation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_chat).performClick();
        ShadowLooper.idleMainLooper();
        recent = (ChatRecentFragment) main.getCurrentFragment();
        list = recent.mRvChat;
        // Laid out by hand into 720 by 1280 so that getChildAt finds the rows messageAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
    }

    private String messageAt(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_message)).getText().toString();
    }

    private void chooseFromMenu(int row, int item) {
        // Calls the fragment's long-press handler directly with the row's view and position, then
        // picks from the dialog it opens; in these tests item 0 pins and item 1 deletes.
        recent.touchListener.onItemLongClick(recent.adapter, list.getChildAt(row), row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void showsConversationAfterMessage() {
        signIn("10086");
        send("20001", "你好");
        openMessageTab();
        assertEquals("你好", messageAt(0));
    }

    @Test
    public void pinnedConversationStaysOnTop() {
        signIn("10087");
        send("20001", "早");
        send("20002", "晚");
        openMessageTab();
        // The later send, 晚, starts on top; pinning row 1 must lift 早 above it and tag its contact
        // RECENT_TAG_STICKY.
        assertEquals("晚", messageAt(0));
        chooseFromMenu(1, 0);
        assertEquals("早", messageAt(0));
        assertEquals(ChatRecentFragment.RECENT_TAG_STICKY, NIMSDK.getMsgService().queryRecentContact("20001", SessionTypeEnum.P2P).getTag());
    }

    @Test
    public void deletesConversationWithHistory() {
        signIn("10088");
        send("20001", "你好");
        openMessageTab();
        chooseFromMenu(0, 1);
        // the welcome conversation that the sign-in left stays
        assertEquals(1, list.getAdapter().getItemCount());
        // Both the recent contact and the last stored message are gone, so deleting the
        // conversation also deletes its history.
        assertNull(NIMSDK.getMsgService().queryRecentContact("20001", SessionTypeEnum.P2P));
        assertNull(NIMSDK.getMsgService().queryLastMessage("20001", SessionTypeEnum.P2P));
    }
}
