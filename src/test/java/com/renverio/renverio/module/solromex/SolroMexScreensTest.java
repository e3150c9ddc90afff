/*
 * Checks, without a server, that the identify screen and the result screen each place their
 * fragment in the container with id id_solro_mex_identify_result_activity. A user with a nickname
 * is saved first. The identify screen is built with type voice, and the result screen with type
 * test and a JSON result passed in EXTRA_DATA. The result fragment must show the user's nickname,
 * the score 88 as text, and a line made from a test title and the typeDetail value.
 */
package com.renverio.renverio.module.solromex;

import android.content.Intent;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import com.renverio.renverio.R;

/** The voice identify screen and its result screen each put their fragment in the screen's container. */
@RunWith(RobolectricTestRunner.class)
public class SolroMexScreensTest {

    private void signIn() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        user.setNickname("小明");
        SessionManager.getInstance().saveUserInfo(user);
    }

    @Test
    public void identifyScreenShowsItsFragment() {
        signIn();
        SolroMexIdentityActivity identity = Robolectric.buildActivity(SolroMexIdentityActivity.class,
                new Intent().putExtra("EXTRA_TYPE", "voice")).setup().get();
        // Fragment commits run later on the main looper; idling runs them so findFragmentById can
        // find the fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(identity.getSupportFragmentManager().findFragmentById(R.id.id_solro_mex_identify_result_activity) instanceof SolroMexIdentifyFragment);
    }

    @Test
    public void resultScreenShowsAHandedInResult() {
        signIn();
        // The score 88 and typeDetail here are the values the assertions below expect to see on
        // screen.
        String result = "{\"_id\":\"r1\",\"userid\":\"10086\",\"type\":\"love\",\"typeDetail\":\"浪漫\",\"score\":88}";
        SolroMexIdentifyResultActivity screen = Robolectric.buildActivity(SolroMexIdentifyResultActivity.class,
                new Intent().putExtra("EXTRA_TYPE", "test").putExtra("EXTRA_DATA", result)).setup().get();
        ShadowLooper.idleMainLooper();
        SolroMexResultFragment fragment = (SolroMexResultFragment) screen.getSupportFragmentManager().findFragmentById(R.id.id_solro_mex_identify_result_activity);
        // The nickname comes from the session user saved by signIn, not from the result JSON,
        // which carries only the user id.
        assertEquals("小明", fragment.mNickname.getText().toString());
        assertEquals("88", fragment.mScore.getText().toString());
        // The title for type love and the typeDetail value are joined by a full-width colon.
        assertEquals("爱情测试：浪漫", fragment.mTextViewMain.getText().toString());
    }
}
