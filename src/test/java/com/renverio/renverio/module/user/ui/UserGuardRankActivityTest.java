/*
 * Signs in as 10086, opens the guard rank for that same id and reads the result. The header must
 * show the top guard's name and value, and the list its count and second row.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A user's guard rank: the top guard in the header, every guard by value in the list. */
@RunWith(BackendRunner.class)
public class UserGuardRankActivityTest {

    @Test
    public void guardsByValue() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        // The "id" extra names the user whose guards are ranked; here it is the signed-in user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGuardRankActivity.class).putExtra("id", "10086");
        UserGuardRankActivity rank = Robolectric.buildActivity(UserGuardRankActivity.class, intent).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals("阿杰", rank.mTvNameOne.getText().toString());
        assertEquals("守护值 520", rank.mTvValueOne.getText().toString());
        assertEquals(2, rank.adapter.getItemCount());
        // getChildAt(1) is the second laid-out child, which matches adapter position 1 only while
        // the list is unscrolled.
        assertEquals("石头", ((TextView) rank.mRvRank.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
