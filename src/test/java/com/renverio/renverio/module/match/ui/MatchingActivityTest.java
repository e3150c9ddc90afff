package com.renverio.renverio.module.match.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.widget.floatwindow.MatchCallingFloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.session.SessionManager;
import app.flow.floatwindow.FloatWindow;

import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Match through the stand-in server: one more match bought with coins, a match with a user the data file has waiting,
 * and a match call that floats.
 */
@RunWith(BackendRunner.class)
public class MatchingActivityTest {

    /** ARouter runs its interceptors off the main thread, then starts the screen on it. */
    private static Intent awaitStartedActivity() throws InterruptedException {
        Intent started = null;
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void matchJob() throws Exception {
        Backend.server().store().add("matchInfos", "{\"userid\": \"10086\", \"remainCount\": 0, \"voiceRemainCount\": 1}");
        Backend.signIn("10086");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        Backend.await();
        MatchingActivity matching = Robolectric.buildActivity(MatchingActivity.class).setup().get();
        Backend.await();
        assertEquals(3, matching.userAdapter.getItemCount());
        assertEquals(String.format(matching.getString(R.string.remain_match_count), 0), matching.mTvTips.getText().toString());

        // no match left: the buy dialog's confirm pays 5 of the 520 coins for one more, and the match starts
        matching.findViewById(R.id.btn_match).performClick();
        Backend.await();
        Dialog buy = ShadowDialog.getLatestDialog();
        TextView confirm = buy.findViewById(R.id.tv_confirm);
        assertEquals("确认购买", confirm.getText().toString());
        confirm.performClick();
        Backend.await();
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        assertEquals(515, SessionManager.getInstance().getUserInfo().getCoin());

        // 10011 waits for a chat: after the match's wait the chat with 10011 opens
        Thread.sleep(5500);
        Backend.await();
        Intent chat = awaitStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10011", chat.getStringExtra("account"));
        assertTrue(matching.isFinishing());

        // 10010's match call floats over the screen; connecting opens the call
        ImServer.send("10086", "10010", "{\"action\":\"clientCall\",\"state\":11,\"type\":\"match\",\"acceptImmediately\":false}");
        Backend.await();
        MatchCallingFloatView call = (MatchCallingFloatView) FloatWindow.getInstance().getView("FLOAT_MATCH_CALL");
        assertEquals("10010", call.account);
        call.findViewById(R.id.m_btn_connect).performClick();
        Backend.await();
        Intent avchat = awaitStartedActivity();
        assertEquals(ChatAvchatActivity.class.getName(), avchat.getComponent().getClassName());
        assertEquals("10010", avchat.getStringExtra("targetAccount"));
    }
}
