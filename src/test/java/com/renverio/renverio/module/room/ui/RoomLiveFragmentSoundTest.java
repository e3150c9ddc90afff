/*
 * Signs user 10086 into the session and gives the fragment an auction sound id loaded into the
 * shared SoundEffectManager. It then feeds the fragment an auction-end message with code 1 for
 * bidder 7. Last, it reads the manager's private SoundPool to check the sound was played and a
 * stream was kept.
 */
package com.renverio.renverio.module.room.ui;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.google.gson.Gson;

import app.session.SessionManager;
import audio.SoundEffectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A failed auction plays the auction sound and keeps its stream, which a later success stops. */
@RunWith(RobolectricTestRunner.class)
public class RoomLiveFragmentSoundTest {

    @Test
    public void failedAuctionKeepsItsSoundStream() throws Exception {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        // The session has to hold a user before the fragment handles the message; 10086 is not
        // bidder 7.
        SessionManager.getInstance().saveUserInfo(self);
        RoomLiveFragment room = new RoomLiveFragment();
        // as an auction room's seats load it
        room.auctionId = SoundEffectManager.getInstance().loadSound(R.raw.sound_auction_id_5);

        room.onAuctionEnd(new Gson().fromJson("{\"code\":1,\"auctorData\":{\"_id\":\"7\"}}", RoomAuctionEnd.class));

        // soundPool is private, so reflection opens it; Robolectric's shadow records which
        // resource ids the pool played.
        java.lang.reflect.Field pool = SoundEffectManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        assertTrue(shadowOf((android.media.SoundPool) pool.get(SoundEffectManager.getInstance()))
                .wasResourcePlayed(R.raw.sound_auction_id_5));
        // SoundPool returns 0 when play fails, so a nonzero id shows the fragment kept a real
        // stream.
        assertNotEquals(0, room.auctionSoundId);
    }
}
