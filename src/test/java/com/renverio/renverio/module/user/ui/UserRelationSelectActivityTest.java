/*
 * Runs without the backend. It saves a user holding only an id, opens the friend picker and starts
 * a refresh, then idles two seconds of main-looper time. The refresh must have ended with an empty
 * list and the action button disabled.
 */
package com.renverio.renverio.module.user.ui;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.UserInfoBean;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.session.SessionManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Picking a friend for a relation: the list asks for its first page, and offline the refresh ends with nothing to pick. */
@RunWith(RobolectricTestRunner.class)
public class UserRelationSelectActivityTest {

    @Test
    public void offlineRefreshEndsWithNothingToPick() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        UserRelationSelectActivity select = Robolectric.buildActivity(UserRelationSelectActivity.class).setup().get();
        select.mRefresh.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // State None means the refresh stopped after the request failed instead of staying in
        // progress.
        assertEquals(RefreshState.None, select.mRefresh.getState());
        assertEquals(0, select.mRvFriend.getAdapter().getItemCount());
        assertFalse(select.findViewById(R.id.tv_action).isEnabled());
    }
}
