/*
 * Saves a user with id 10086 in the session and opens the voice friend deck. The deck must hold 30
 * cards with card 0 on top, and one tap on the change button must leave card 1 on top once the
 * main looper has run the swipe.
 */
package com.renverio.renverio.module.voicefriend.ui;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The voice friend deck: its change button swipes the top card away to show the next one. */
@RunWith(RobolectricTestRunner.class)
public class VoiceFriendHomeActivityTest {

    @Test
    public void changeSwipesToTheNextCard() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        VoiceFriendHomeActivity home = Robolectric.buildActivity(VoiceFriendHomeActivity.class).setup().get();
        assertEquals(30, home.mSwipeCard.getAdapter().getItemCount());
        assertEquals(0, home.cardLayoutManager.getTopPosition());

        home.findViewById(R.id.iv_change).performClick();
        // The swipe is carried out by posted main-looper work, so the top position only changes
        // after idling.
        ShadowLooper.idleMainLooper();

        assertEquals(1, home.cardLayoutManager.getTopPosition());
    }
}
