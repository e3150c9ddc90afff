package com.renverio.renverio.module.room.videopub;

import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;

import app.session.RoomRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}
