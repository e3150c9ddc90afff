package com.renverio.renverio.module.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The home charm rank: 总榜 after 日榜 lists its own places from the 4th on, and my own place at the foot. */
@RunWith(BackendRunner.class)
public class HomeRankActivityTest {

    @Test
    public void theMonthsRankReplacesTheDaysAndShowsMyPlace() {
        // The division turns milliseconds into seconds, the unit the createdAt values below are
        // given in.
        long now = System.currentTimeMillis() / 1000;
        Backend.server().store().add("users", "{_id: '20001', nickname: '小雨'}");
        Backend.server().store().add("users", "{_id: '20002', nickname: '小风'}");
        // This ten-day-old gift of 100 coins puts 20002 first in the total, and the counts
        // asserted below only work if it is counted there.
        Backend.server().store().add("giftLogs", "{userid: '10010', touid: '20002', giftid: '2', count: 1, coin: 100, roomid: '30001', createdAt: "
                + (now - 10 * 86400) + "}");
        String[] to = {"10010", "10011", "10012", "20001", "10086"};
        // Coins fall by 5 for each receiver, giving 50, 45, 40, 35 and 30. With the old gift, the
        // total order is 20002, 10010, 10011, 10012, 20001, 10086.
        for (int i = 0; i < to.length; i++) {
            Backend.server().store().add("giftLogs", "{userid: '10010', touid: '" + to[i] + "', giftid: '2', count: 1, coin: "
                    + (50 - i * 5) + ", roomid: '30001', createdAt: " + now + "}");
        }
        Backend.signIn("10086");
        Activity rank = Robolectric.buildActivity(HomeRankActivity.class).setup().get();
        Backend.await();
        View page = rank.getWindow().getDecorView();
        // The await and idle after the click let the 总榜 request return and the list redraw before
        // it is read.
        page.findViewById(R.id.tv_rank_sum).performClick();
        Backend.await();
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.findViewById(R.id.rv_rank);
        // Rows start at the 4th place, so six ranked receivers leave three rows: 10012, 20001 and
        // 10086. That puts 10086 6th, shown in the footer.
        assertEquals(3, list.getChildCount());
        assertEquals("石头", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_my_rank).getVisibility());
        assertEquals("6", ((TextView) page.findViewById(R.id.tv_my_index)).getText().toString());
    }
}
