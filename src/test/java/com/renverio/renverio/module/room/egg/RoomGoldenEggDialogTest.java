package com.renverio.renverio.module.room.egg;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hitting the golden egg with the ordinary hammer: the hammer's clip, shipped in the assets, plays once to its last frame. */
@RunWith(RobolectricTestRunner.class)
public class RoomGoldenEggDialogTest {

    @Test
    public void ordinaryHammerPlaysToTheEnd() throws Exception {
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoomGoldenEggDialog egg = new RoomGoldenEggDialog(main);
        egg.show();
        GoldenEggSetting setting = new GoldenEggSetting(); // as the server answers: one lucky card held
        setting.setWishCardCount(1);
        egg.applySetting(setting);

        egg.findViewById(R.id.iv_ordinary).performClick();
        for (int i = 0; i < 100 && !(egg.mSVGAHammer.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(50); // decoded off the main thread
            ShadowLooper.idleMainLooper();
        }
        SVGADrawable clip = (SVGADrawable) egg.mSVGAHammer.getDrawable();
        assertEquals(View.VISIBLE, egg.mSVGAHammer.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(19, clip.currentFrame);
        assertTrue(clip.cleared); // played once, then cleared off the egg
    }
}
