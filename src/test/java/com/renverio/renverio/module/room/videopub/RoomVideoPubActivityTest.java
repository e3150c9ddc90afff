package com.renverio.renverio.module.room.videopub;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import app.session.RoomRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The movie room of the server's data opens with its owner, the user in the room as one of its audience. */
@RunWith(BackendRunner.class)
public class RoomVideoPubActivityTest {

    @Test
    public void movieRoomOpensWithItsOwner() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();

        assertEquals("石头", room.roomOwner.getNickname());
        assertEquals("小鹿", room.roomUserInfo.getNickname());
        assertFalse(room.isOwner);
        assertEquals("30004", RoomRouter.getInstance().currentRoomId);
    }

    /** A user who takes a seat and sends a big emoji from the emoji panel sees it play on that seat. */
    @Test
    public void bigEmojiPlaysOnTheSendersSeat() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        room.mRvSeats.findViewHolderForAdapterPosition(2).itemView.performClick(); // the invite button, then the owner's seat, then seat 1
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        View seat = room.mRvSeats.findViewWithTag("10086");
        assertNotNull(seat);

        room.findViewById(R.id.iv_input_emoji).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup page = (ViewGroup) room.controllers.chatController.bigEmojiDialog.mVpEmoji.getChildAt(0);
        ((ViewGroup) page.getChildAt(0)).getChildAt(0).performLongClick(); // the first emoji, sent once
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(View.VISIBLE, seat.findViewById(R.id.iv_emoji).getVisibility());
    }
}
