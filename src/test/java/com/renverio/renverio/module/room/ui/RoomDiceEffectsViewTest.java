/*
 * Plays the open effect between two named players on a dice effects view and follows its clip. It
 * polls until the view turns visible, which happens once the clip is decoded off the main thread.
 * It then checks the clip's frame count and idles the main looper for two seconds to play it out.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** A dice open between two players: its clip, shipped in the assets, plays once to its last frame and hides. */
@RunWith(RobolectricTestRunner.class)
public class RoomDiceEffectsViewTest {

    @Test
    public void openClipPlaysToTheEnd() throws Exception {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomDiceEffectsView effects = new RoomDiceEffectsView(main);
        BasicUserInfoBean left = new BasicUserInfoBean();
        left.setNickname("小七");
        BasicUserInfoBean right = new BasicUserInfoBean();
        right.setNickname("小八");

        effects.playDiceEffect("open", left, right);
        // Up to 100 polls of 50 ms, about five seconds; the casts and checks below need the clip
        // shown by then.
        for (int i = 0; i < 100 && effects.mSvgaDice.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50); // decoded off the main thread
            ShadowLooper.idleMainLooper();
        }
        SVGADrawable clip = (SVGADrawable) effects.mSvgaDice.getDrawable();
        // The shipped clip has 20 frames, which makes 19 its last index.
        assertEquals(20, clip.getVideoItem().getFrames());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // After its last frame the view is INVISIBLE rather than GONE, so it keeps its place in
        // the layout.
        assertEquals(19, clip.currentFrame);
        assertEquals(View.INVISIBLE, effects.mSvgaDice.getVisibility());
    }
}
