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
import static org.robolectric.Shadows.shadowOf;

/** A live session of the room statistics opens the gifts sent in the room while it was live. */
@RunWith(BackendRunner.class)
public class UserRoomStatGiftActivityTest {

    @Test
    public void aLiveSessionListsTheGiftsSentWhileItWasLive() {
        // the session of the data file began at 1796985000 and lasted 5400 s
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10086\",\"giftid\":\"3\",\"count\":2,\"roomid\":\"30001\",\"createdAt\":1796985600}");
        Backend.server().store().add("giftLogs", "{\"userid\":\"10010\",\"touid\":\"10086\",\"giftid\":\"1\",\"count\":1,\"roomid\":\"30001\",\"createdAt\":1796995600}");
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserRoomStatisticsActivity stats = Robolectric.buildActivity(UserRoomStatisticsActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();

        stats.mRvItems.getChildAt(1).performClick();
        // the router's interceptors run off the main thread before the screen starts
        Backend.server().touch();
        Backend.await();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserRoomStatGiftActivity gifts = Robolectric.buildActivity(UserRoomStatGiftActivity.class, next).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals(1, gifts.adapter.getItemCount());
        assertEquals("阿杰 送给 小鹿 跑车", ((TextView) gifts.mRvItems.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("x2", ((TextView) gifts.mRvItems.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
    }
}
