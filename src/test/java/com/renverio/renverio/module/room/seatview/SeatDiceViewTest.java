/*
 * Builds a dice seat by hand on a main screen. The seat holds a player whose call log shows the
 * multi-open and a listener that collects the seats the view passes back. The seat is bound at
 * index 1, made selectable and put in the calling stage before refreshView draws it. The checks
 * read the name, the countdown and the checkbox, then tap the call.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A dice seat while another player calls: the countdown shows, and a tap on the call marks it for a multi-open. */
@RunWith(RobolectricTestRunner.class)
public class SeatDiceViewTest {

    @Test
    public void callingSeatTakesAMultiOpen() {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomSeatCallLog log = new RoomSeatCallLog();
        log.setShowMultiOpen(true);
        RoomUserInfoBean player = new RoomUserInfoBean();
        player.set_id("7");
        player.setNickname("小七");
        player.setVip(0);
        player.setCallLog(log);
        RoomSeatBean seatBean = new RoomSeatBean();
        seatBean.setUser(player);
        List<RoomSeatBean> picked = new ArrayList<>();

        SeatDiceView seat = new SeatDiceView(main);
        // picked::add records each seat handed to the listener; after the single tap exactly one
        // is expected.
        seat.setListener(picked::add);
        seat.bindSeat(seatBean, 1);
        seat.setSelectable(true);
        seat.setDiceStage("calling");
        seat.refreshView();

        assertEquals("小七", seat.mTvUpUser.getText().toString());
        assertEquals(View.VISIBLE, seat.mTvCountDown.getVisibility());
        assertEquals(View.VISIBLE, seat.mCbMultiOpen.getVisibility());
        // After the tap and a looper idle, both the checkbox and the bound seat's call log must
        // show multi-open. The tap therefore changes the view and the seat data together.
        seat.findViewById(R.id.tv_calling).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(seat.mCbMultiOpen.isChecked());
        assertEquals(1, picked.size());
        assertTrue(picked.get(0).getUser().getCallLog().isMultiOpen());
    }
}
