package com.renverio.renverio.module.room.egg;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivityTest;

import app.data.cache.GiftCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A golden egg hit with the ordinary hammer costs its lucky cards and puts its prize into the backpack. */
@RunWith(BackendRunner.class)
public class RoomGoldenEggDialogTest {

    @Test
    public void ordinaryHammerTakesItsCardsAndGivesAPrize() {
        RoomLiveActivity room = RoomLiveActivityTest.open("10086", "30001");
        RoomGoldenEggDialog egg = new RoomGoldenEggDialog(room).setRoomId("30001");
        egg.show();
        Backend.await();
        assertEquals("12", egg.mTextViewCoin.getText().toString());
        assertEquals("1", egg.mOrdinaryPrice.getText().toString());

        egg.findViewById(R.id.iv_ordinary).performClick();
        Backend.await();

        assertEquals("11", egg.mTextViewCoin.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoldenEggAcquisitionDialog);
        List<BackpackGiftListBean.BackpackGiftBean> backpack = new ArrayList<>();
        GiftCache.getInstance().fetchBackpack().subscribe(bean -> backpack.addAll(bean.getGifts()));
        Backend.await();
        // the data file's three hearts, and one of the ordinary hammer's prizes
        int prizes = backpack.stream().mapToInt(BackpackGiftListBean.BackpackGiftBean::getCount).sum();
        assertTrue(prizes == 3 + 5 || prizes == 3 + 1);
    }
}
