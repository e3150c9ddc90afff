/*
 * Tests of the SoundEffectManager singleton and its one SoundPool. Before each test signIn saves a
 * user holding setting, because gift playback reads the user's setting, and clears the pool's
 * played history. The first test waits for the bundled effects to load, plays the click, then
 * loads a tone by resource and plays it looped at half volume. The second checks that a gift play
 * which honours the setting stays silent while reminders are off.
 */
package audio;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import app.session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sound effects load from the app's raw tones and play through one SoundPool. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectManagerTest {

    /**
     * The singleton outlives a single test, so its pool's played history is cleared in signIn.
     */
    SoundEffectManager effects = SoundEffectManager.getInstance();
    /**
     * Kept as a field so giftSoundsFollowTheUsersSetting can flip the remind flag after sign-in.
     */
    UserSettingBean setting = new UserSettingBean();

    @Before
    public void signIn() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setSetting(setting);
        SessionManager.getInstance().saveUserInfo(user);
        shadowOf(effects.soundPool).clearPlayed();
    }

    @Test
    public void loadsAndPlaysEffects() throws Exception {
        effects.load();
        // Loading runs in the background. This polls up to 100 times, 50 ms apart, about 5 s, for
        // the loaded flag.
        for (int i = 0; i < 100 && !effects.loaded; i++) {
            Thread.sleep(50);
        }
        assertTrue(effects.loaded);
        effects.playOnce(SoundEffectManager.clickSoundId);
        assertTrue(shadowOf(effects.soundPool).wasResourcePlayed(R.raw.click));

        // a game's background tone: loaded by id, looped at a lower volume
        int tone = effects.loadSound(R.raw.sound_seer_sound_id_5);
        // A non-zero return means the pool started a stream.
        assertTrue(effects.play(tone, -1, 0.5f) != 0);
        ShadowSoundPool.Playback playback = shadowOf(effects.soundPool).getResourcePlaybacks(R.raw.sound_seer_sound_id_5).get(0);
        // A loop of -1 makes SoundPool repeat until stopped.
        assertEquals(-1, playback.loop);
        assertEquals(0.5f, playback.leftVolume, 0f);
    }

    @Test
    public void giftSoundsFollowTheUsersSetting() {
        int gift = effects.loadSound(R.raw.gift);
        setting.setGiftSoundRemind(false);
        // With reminders off, the call that honours the setting returns 0 and plays nothing.
        assertEquals(0, effects.play(gift, true));
        assertFalse(shadowOf(effects.soundPool).wasResourcePlayed(R.raw.gift));
        // Passing false ignores the setting, so the gift plays anyway.
        effects.play(gift, false);
        assertTrue(shadowOf(effects.soundPool).wasResourcePlayed(R.raw.gift));

        shadowOf(effects.soundPool).clearPlayed();
        setting.setGiftSoundRemind(true);
        effects.play(gift, true);
        assertTrue(shadowOf(effects.soundPool).wasResourcePlayed(R.raw.gift));
    }
}
