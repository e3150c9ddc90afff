package com.renverio.renverio.module.room.ui;

import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;

import app.room.socket.RoomRemoteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** A room's ranks count the gifts given in it: who gave the most (contribution) and who was given the most (heart). */
@RunWith(BackendRunner.class)
public class RoomRankActivityTest {

    @Test
    public void giftsInTheRoomRankTheirGiverAndReceiver() {
        Backend.signIn("10010");
        // two roses and a heart (1 + 1 + 10 coins) to the owner, a rose to 10012, after the data file's gifts (50, 9 and 6 to the owner)
        RoomRemoteManager.getInstance().sendGift("1", 2, "10086,10012", "30001", null).subscribe();
        RoomRemoteManager.getInstance().sendGift("2", 1, "10086", "30001", null).subscribe();
        Backend.await();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomRankActivity.class).putExtra("EXTRA_ROOM_ID", "30001");
        RoomRankActivity rank = Robolectric.buildActivity(RoomRankActivity.class, intent).setup().get();
        Backend.await();
        RoomRankFragment contribution = (RoomRankFragment) rank.getSupportFragmentManager().getFragments().get(0);
        RoomRankFragment heart = (RoomRankFragment) rank.getSupportFragmentManager().getFragments().get(1);
        // the heart tab loads when it is shown
        rank.mViewPager.setCurrentItem(1, false);
        Backend.await();
        ShadowLooper.idleMainLooper();

        assertEquals("阿杰", contribution.mTvNameOne.getText().toString());
        assertEquals("贡献值 64", contribution.mTvValueOne.getText().toString());
        assertEquals("小鹿", heart.mTvNameOne.getText().toString());
        assertEquals("心动值 77", heart.mTvValueOne.getText().toString());
        assertEquals(2, heart.adapter.getData().size());
    }
}
