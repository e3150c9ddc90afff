/*
 * Signs in, opens the tag screen and waits for its three tags to load. It picks the second tag and
 * confirms with tv_action, then refetches the user to check that the server stored tag2 as their
 * online tag.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Looper;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The online tag screen lists the server's tags; the chosen one is saved as the user's tag. */
@RunWith(BackendRunner.class)
public class UserInfoTagActivityTest {

    @Test
    public void choosingATagSavesIt() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserInfoTagActivity tags = Robolectric.buildActivity(UserInfoTagActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals(3, tags.tagAdapter.getItemCount());

        // Idling the main looper lets the row click's selection settle before the confirm button
        // reads it.
        tags.mRvTag.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tags.findViewById(R.id.tv_action).performClick();
        Backend.await();
        // The empty handlers exist only to start the fetch; the assertion reads the session once
        // the backend has answered.
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        assertEquals("tag2", SessionManager.getInstance().getUserInfo().getOnlineTagId());
    }
}
