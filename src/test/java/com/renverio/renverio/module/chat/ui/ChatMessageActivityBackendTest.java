package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A private chat with a user of the stand-in server: the chat takes the peer from their IM profile (what their app sets
 * at sign-in) and then asks the server no more; the message tab names the peer.
 */
@RunWith(BackendRunner.class)
public class ChatMessageActivityBackendTest {

    @Test
    public void chatWithAUserOfTheServer() {
        Backend.signIn("10086");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        ChatMessageActivity chat = Robolectric.buildActivity(ChatMessageActivity.class, new Intent().putExtra("account", "10010")).setup().get();
        Backend.await();
        assertTrue(Backend.server().isQuiet(150));
        assertEquals("阿杰", chat.userInfoBean.getNickname());
        ((EditText) chat.findViewById(R.id.emoji_button)).setText("你好");
        chat.findViewById(R.id.letter_video).performClick();
        Backend.await();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_chat).performClick();
        Backend.await();
        RecyclerView list = ((ChatRecentFragment) main.getCurrentFragment()).mRvChat;
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("阿杰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }
}
