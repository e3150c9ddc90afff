package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.view.View;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;

import app.room.liveheader.click.LiveHeaderGiftHiddenHolder;
import app.room.liveheader.click.LiveHeaderSexHiddenHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The room modes' headers, as the room screen sets them up over the room socket of the stand-in server. */
@RunWith(BackendRunner.class)
public class RoomLiveHeaderTest {

    /** The wedding and CP bed headers bind the room header's views: the room opens with its own header showing it. */
    @Test
    public void weddingAndCpBedRoomsShowTheRoomInTheirHeader() {
        leave(enter("head-wedding", "\"type\":\"wedding\"", LiveHeaderSexHiddenHolder.class));
        leave(enter("head-cp-bed", "\"type\":\"chat\",\"isCpBedMode\":true", LiveHeaderGiftHiddenHolder.class));
    }

    /** A wedding room's theme gives its header the theme's title picture, and the room's state is shown to its end. */
    @Test
    public void aWeddingRoomShowsItsThemesTitle() {
        ActivityController<RoomLiveActivity> screen = enter("head-wedding-title",
                "\"type\":\"wedding\",\"trueWords\":\"说出你最难忘的一天\"", LiveHeaderSexHiddenHolder.class);
        RoomLiveFragment room = screen.get().liveFragment;

        assertTrue(room.mIvWeddingHeader.isShown() && room.mIvWeddingHeader.getDrawable() != null);
        assertEquals("Q: 说出你最难忘的一天", room.mTopicView.mTvTopicText.getText().toString());
        leave(screen);
    }

    /** The owner's 静音 turns the room's sound off with its first tap, and on again with the next. */
    @Test
    public void theOwnersMuteKeyTurnsTheSoundOffThenOn() {
        ActivityController<RoomLiveActivity> screen = open("30001");
        RoomLiveFragment room = screen.get().liveFragment;
        assertEquals(View.VISIBLE, room.headerHolder.mTvRecord.getVisibility());
        room.headerHolder.mTvRecord.performClick();
        assertTrue(room.trtcCloud.allRemoteAudioMuted);
        ShadowLooper.idleMainLooper(); // the keys take a tap again
        room.headerHolder.mTvRecord.performClick();
        assertFalse(room.trtcCloud.allRemoteAudioMuted);
        leave(screen);
    }

    /** Enters a room of 10010's in the given mode as 10086, checks its header and leaves it. */
    private static ActivityController<RoomLiveActivity> enter(String roomId, String mode, Class<?> header) {
        Backend.server().store().add("rooms", "{\"_id\":\"" + roomId + "\",\"title\":\"喜事\"," + mode
                + ",\"seatCount\":8,\"userid\":\"10010\"}");
        Backend.server().store().add("roomsocket", "{\"_id\":\"" + roomId + "\",\"users\":[\"10010\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10010\"}}}");
        ActivityController<RoomLiveActivity> screen = open(roomId);
        RoomLiveFragment room = screen.get().liveFragment;

        assertTrue(room.headerHolder.getClass().getName(), header.isInstance(room.headerHolder));
        assertSame(room.headerHolder.rootView, room.mLayoutHeader.getChildAt(0));
        assertEquals("喜事", room.headerHolder.mTvRoomName.getText().toString());
        assertEquals("ID:10010", room.headerHolder.mTvRoomId.getText().toString());
        return screen;
    }

    /** Opens the room as 10086 and waits until it is entered. */
    private static ActivityController<RoomLiveActivity> open(String roomId) {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomLiveActivity.class).putExtra("EXTRA_ROOM_ID", roomId);
        ActivityController<RoomLiveActivity> screen = Robolectric.buildActivity(RoomLiveActivity.class, intent).setup();
        // the room's page is selected half a second after the pager is laid out; then the room info comes
        for (int i = 0; i < 20 && !entered(screen.get().liveFragment); i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Backend.await();
        }
        return screen;
    }

    private static void leave(ActivityController<RoomLiveActivity> screen) {
        screen.get().liveFragment.closeLive(null, true);
        screen.pause().stop().destroy();
        Backend.await();
    }

    private static boolean entered(RoomLiveFragment room) {
        return room != null && room.roomPresenter != null && room.roomPresenter.connected && !room.roomInfo.getTitle().isEmpty();
    }
}
