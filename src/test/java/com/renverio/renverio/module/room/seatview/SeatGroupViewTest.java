/*
 * Parses three seats from JSON with Gson and gives them to a seat group, then attaches the chat
 * room's layout. It reads each seat view found by position: seat 1 is taken and muted, seat 2 is
 * locked and seat 3 is free. Last, it starts and stops the speaking wave on the taken seat and
 * checks WaveView's running state each time.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.widget.WaveView;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat room's seats show who sits, muted, locked and free seats, and a speaking seat's wave. */
@RunWith(RobolectricTestRunner.class)
public class SeatGroupViewTest {

    @Test
    public void showsSeatStates() {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The TypeToken carries the generic List type, so Gson builds RoomSeatBean items rather
        // than maps; mute and lock arrive as the string "1".
        List<RoomSeatBean> seats = new Gson().fromJson("["
                + "{\"pos\":\"n_1\",\"position\":1,\"mute\":\"1\",\"user\":{\"_id\":\"7\",\"nickname\":\"小七\",\"vip\":0}},"
                + "{\"pos\":\"n_2\",\"position\":2,\"lock\":\"1\"},"
                + "{\"pos\":\"n_3\",\"position\":3}]", new TypeToken<List<RoomSeatBean>>() {}.getType());
        SeatGroupView group = new SeatGroupView(main);
        // Seats are set first and the layout is attached after; the seat views are looked up only
        // once both are done.
        group.setSeatDatas(seats);
        // as the chat room attaches its seats
        group.attachLayout(LayoutInflater.from(main).inflate(R.layout.fragment_room_live_2, group, false), null);

        SeatNormalView taken = (SeatNormalView) group.findSeatView(1);
        SeatNormalView locked = (SeatNormalView) group.findSeatView(2);
        SeatNormalView free = (SeatNormalView) group.findSeatView(3);
        assertEquals(View.VISIBLE, taken.mIvSeatMuted.getVisibility());
        assertEquals(View.VISIBLE, taken.mIvSeatUser.getVisibility());
        assertEquals(View.VISIBLE, locked.mIvSeatLocked.getVisibility());
        // The locked seat's wait icon is INVISIBLE, not GONE, so the icon still takes its space in
        // the layout.
        assertEquals(View.INVISIBLE, locked.mIvSeatWait.getVisibility());
        assertEquals(View.VISIBLE, free.mIvSeatWait.getVisibility());
        // A free seat's label is its position followed by 麦, here 3麦.
        assertEquals("3麦", free.mTvUpUser.getText().toString());

        // Start and stop are checked through WaveView.isRunning on the seat's speaker wave, not
        // through its visibility.
        taken.startWaveAnimation();
        assertTrue(WaveView.isRunning(taken.mWvSpeaker));
        taken.stopWaveAnimation();
        assertTrue(!WaveView.isRunning(taken.mWvSpeaker));
    }
}
