package com.renverio.renverio.module.room.ui;

import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.game.GameRoomListBean;

import app.room.socket.RoomRemoteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opening a room: the app enters the room the server opened, and the room is listed under its type with its title. */
@RunWith(BackendRunner.class)
public class RoomOpenActivityTest {

    @Test
    public void openedRoomIsEnteredAndListed() {
        // a user of the data file who has no room yet
        Backend.signIn("10011");
        RoomOpenActivity open = Robolectric.buildActivity(RoomOpenActivity.class).setup().get();
        open.mEtTitle.setText("梨花的茶话会");
        open.adapter.setSelectedIndex(0);
        open.findViewById(R.id.id_room_open_activity).performClick();
        Backend.await();

        Intent entered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomLiveActivity.class.getName(), entered.getComponent().getClassName());
        String roomId = entered.getStringExtra("EXTRA_ROOM_ID");
        List<GameRoomListBean.GameRoomBean> listed = new ArrayList<>();
        RoomRemoteManager.getInstance().getGameRoomList("chat,bigBed,cpBed", 1, 30).subscribe(rooms -> listed.addAll(rooms.getList()));
        Backend.await();
        GameRoomListBean.GameRoomBean room = listed.stream().filter(r -> r.get_id().equals(roomId)).findFirst().get();
        assertEquals("梨花的茶话会", room.getTitle());
        assertEquals("梨花", room.getRoomOwner().getNickname());
    }
}
