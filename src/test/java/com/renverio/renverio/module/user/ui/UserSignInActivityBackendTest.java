/*
 * Signs the example user in, then signs in for the day on the sign-in screen. It reopens that
 * screen, refetches the user and opens the task screen, checking that each of them reflects that
 * one daily sign-in. The open helper builds a screen with an empty intent and waits for the
 * backend before returning it, so callers read the screen after its startup requests were awaited.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Activity;
import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.bean.UserTaskListBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Daily sign-in and the tasks against the stand-in backend. */
@RunWith(BackendRunner.class)
public class UserSignInActivityBackendTest {

    /** A sign-in gives the day's reward, counts for the daily task and its experience, and is kept. */
    @Test
    public void signInGivesItsRewardAndCountsForTheDailyTask() {
        Backend.signIn("10086");
        UserSignInActivity sign = open(UserSignInActivity.class);
        assertEquals("0", sign.mTvContinueDays.getText().toString());
        assertEquals("今天签到可获得经验值+10、金豆+5", sign.mTvRewardTip.getText().toString());
        sign.mBtnSign.performClick();
        Backend.await();
        assertEquals("1", sign.mTvContinueDays.getText().toString());

        // A freshly built screen shows the server's state: the button is disabled and the tip now
        // speaks of tomorrow instead of today.
        sign = open(UserSignInActivity.class);
        assertFalse(sign.mBtnSign.isEnabled());
        assertEquals("明天签到可获得经验值+10、金豆+5", sign.mTvRewardTip.getText().toString());
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.await();
        // The 35 beans include the 5 given by the sign-in, so the user held 30 before.
        assertEquals(35, SessionManager.getInstance().getUserInfo().getBean());
        assertTrue(SessionManager.getInstance().getUserInfo().isSignedToday());

        UserInfoTaskActivity tasks = open(UserInfoTaskActivity.class);
        UserTaskListBean.UserTaskBean daily = tasks.adapter.getData().get(0);
        assertEquals("每日签到", daily.getName());
        assertEquals(1, daily.getDoneCount());
        assertEquals("20", tasks.mTvTodayExp.getText().toString());
        assertEquals("35", tasks.mTvBeansCount.getText().toString());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        Backend.await();
        return activity;
    }
}
