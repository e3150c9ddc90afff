/*
 * Signs in the example user and opens their game-record screen for their own id. It then waits for
 * the backend to load the list and checks the single game, which must be marked won and list three
 * players.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user's game records: each game they played, with its players and whether they won. */
@RunWith(BackendRunner.class)
public class UserInfoGameRecordActivityTest {

    @Test
    public void gamesTheUserPlayed() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        // The screen learns which user to show from the EXTRA_USER_ID extra; here that is the
        // signed-in user's own id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoGameRecordActivity.class).putExtra("EXTRA_USER_ID", "10086");
        UserInfoGameRecordActivity records = Robolectric.buildActivity(UserInfoGameRecordActivity.class, intent).setup().get();
        Backend.server().touch();
        Backend.await();
        // With exactly one record, child 0 is that game; iv_win's selected state shows the win,
        // and layout_user holds one child per player.
        assertEquals(1, records.adapter.getItemCount());
        View game = records.mRvItems.getChildAt(0);
        assertTrue(game.findViewById(R.id.iv_win).isSelected());
        assertEquals(3, ((LinearLayout) game.findViewById(R.id.layout_user)).getChildCount());
    }
}
