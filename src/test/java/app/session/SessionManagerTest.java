/*
 * Tests of how SessionManager persists the signed-in user. saveUserInfo writes the user together
 * with the to-one setting and the setting's no-disturb range. clearUserCache drops the in-memory
 * copy, so the following getUserInfo must read from the store. A token with no stored user returns
 * an empty placeholder and clears the token once the main looper runs. A second save replaces the
 * first user and his settings.
 */
package app.session;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.NoDisturbTimeRange;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The signed-in user kept in ObjectBox: restored with settings and no-disturb range, replaced, or found stale. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void restoresTheSignedInUserWithSettingsAndNoDisturbRange() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        UserSettingBean setting = new UserSettingBean();
        setting.setDenoise(true);
        NoDisturbTimeRange range = new NoDisturbTimeRange();
        range.setOn(true);
        range.setStart("22:30");
        range.setEnd("07:00");
        // Both relations are linked before saveUserInfo, so the one save carries user, setting and
        // range.
        user.getSettingToOne().setTarget(setting);
        setting.getNoDisturbTimeRangeToOne().setTarget(range);
        SessionManager.getInstance().saveUserInfo(user);

        // Without clearing the cache, getUserInfo could answer from memory and the store would go
        // untested.
        SessionManager.getInstance().clearUserCache();
        UserInfoBean restored = SessionManager.getInstance().getUserInfo();
        assertEquals("10086", restored.get_id());
        assertTrue(SessionManager.getInstance().getUserSetting().isDenoise());
        NoDisturbTimeRange restoredRange = SessionManager.getInstance().getUserSetting().getNoDisturbTimeRange();
        assertTrue(restoredRange.isOn());
        assertEquals("22:30", restoredRange.getStart());
        assertEquals("07:00", restoredRange.getEnd());
    }

    @Test
    public void aTokenWithNoStoredUserIsAStaleSessionThatSignsOut() {
        SessionManager.getInstance().clearUserCache();
        AppPrefs.getInstance().setToken("t1");
        // Nothing is stored after the cache clear, but a token is set.
        UserInfoBean placeholder = SessionManager.getInstance().getUserInfo();
        // The placeholder has an empty id rather than being null.
        assertEquals("", placeholder.get_id());
        // The sign-out runs as a step posted to the main thread, so the token is cleared only
        // after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("", AppPrefs.getInstance().getToken());
    }

    @Test
    public void aNewSignInReplacesTheStoredUserAndHisSettings() {
        UserInfoBean first = new UserInfoBean();
        first.set_id("10086");
        UserSettingBean setting = new UserSettingBean();
        setting.setDenoise(true);
        first.getSettingToOne().setTarget(setting);
        SessionManager.getInstance().saveUserInfo(first);
        UserInfoBean second = new UserInfoBean();
        second.set_id("10087");
        SessionManager.getInstance().saveUserInfo(second);

        SessionManager.getInstance().clearUserCache();
        assertEquals("10087", SessionManager.getInstance().getUserInfo().get_id());
        // One row proves the second save replaced the first user instead of adding a second.
        assertEquals(1, App.getBox(UserInfoBean.class).count());
        // Denoise is false again, so the first user's setting did not carry over to the new user.
        assertFalse(SessionManager.getInstance().getUserSetting().isDenoise());
    }
}
