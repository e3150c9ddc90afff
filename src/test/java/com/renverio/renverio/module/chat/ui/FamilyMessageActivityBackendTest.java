package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A family's chat through the stand-in server: a member whose text fails the app's check is taken out of the family. */
@RunWith(BackendRunner.class)
public class FamilyMessageActivityBackendTest {

    @Test
    public void familyChatJob() {
        Backend.signIn("10012");
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await(); // the first request may reach the server after await found it quiet
        }
        FamilyMessageActivity chat = Robolectric.buildActivity(FamilyMessageActivity.class, new Intent().putExtra("account", "20001")).setup().get();
        Backend.await();
        assertEquals("夜聊小屋(3)", chat.mEtUserName.getText().toString());
        assertFalse(chat.myFamilyUser.isMaster());
        assertTrue(NIMClient.getService(TeamService.class).queryTeamBlock("20001").isMyTeam());

        ((EditText) chat.findViewById(R.id.emoji_button)).setText("加我 http://example.com");
        chat.findViewById(R.id.letter_video).performClick();
        Backend.await();
        assertEquals(0, chat.messageHelper.getAdapter().getItemCount());
        assertFalse(NIMClient.getService(TeamService.class).queryTeamBlock("20001").isMyTeam());
    }
}
