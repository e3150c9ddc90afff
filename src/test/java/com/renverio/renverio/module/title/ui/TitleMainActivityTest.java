/*
 * Checks the title list of user 10086: the first row shows its count and a wear button, the second
 * waits to be claimed, and two taps on the first row's button wear the title and then take it off.
 * Each server step is followed by Backend.await() before the screen or the session is read, and
 * refetch() reloads the session's user info so the worn title is read back from the server.
 */
package com.renverio.renverio.module.title.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** My titles: a gained title is worn and taken off again, one not yet gained waits. */
@RunWith(BackendRunner.class)
public class TitleMainActivityTest {

    private TitleMainActivity titles;

    @Test
    public void wearingAGainedTitle() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleMainActivity.class).putExtra("id", "10086");
        titles = Robolectric.buildActivity(TitleMainActivity.class, intent).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals("（100/100）", text(0, R.id.tv_count));
        assertEquals("佩戴", text(0, R.id.tv_state));
        assertEquals("待领取", text(1, R.id.tv_state));

        titles.mRecyclerView.getChildAt(0).findViewById(R.id.tv_state).performClick();
        Backend.await();
        assertEquals("卸下", text(0, R.id.tv_state));
        refetch();
        assertEquals("title1", SessionManager.getInstance().getUserInfo().getTitle());

        titles.mRecyclerView.getChildAt(0).findViewById(R.id.tv_state).performClick();
        Backend.await();
        refetch();
        assertEquals("", SessionManager.getInstance().getUserInfo().getTitle());
    }

    /**
     * getChildAt counts only the RecyclerView's laid-out children, so a row that is not on screen
     * gives null here.
     */
    private String text(int row, int id) {
        View item = titles.mRecyclerView.getChildAt(row);
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Both handlers are empty, so a failed fetch leaves the previous user info in the session and
     * the title check after it reads the old value.
     */
    private static void refetch() {
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
    }
}
