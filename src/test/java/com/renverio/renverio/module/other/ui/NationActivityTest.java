/*
 * Tests the nation picker both as reached from login and on its own. The route from login passes
 * ARouter on another thread, so the for-result intent is polled for and then used to build the
 * picker by hand. The picker's result is handed back to login with receiveResult. The nation list
 * is read and filtered off the main thread, so waitFor polls a condition while draining the main
 * looper.
 */
package com.renverio.renverio.module.other.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import app.session.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's country code comes from the nation picker, found there by search. */
@RunWith(RobolectricTestRunner.class)
public class NationActivityTest {

    @Test
    public void searchedNationReachesLogin() throws Exception {
        // An empty JSON config is saved before login is built.
        AppPrefs.getInstance().saveSecretAlt("{}");
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        login.findViewById(R.id.tv_nation).performClick();
        ShadowActivity.IntentForResult request = null;
        for (int i = 0; i < 250 && request == null; i++) { // the route passes ARouter's interceptors on its own thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            request = shadowOf(login).getNextStartedActivityForResult();
        }
        // Built from the recorded request, so its result can be returned to login below.
        NationActivity nations = Robolectric.buildActivity(NationActivity.class, request.intent).setup().get();
        waitFor(() -> nations.adapter.getItemCount() > 1); // the list is read off the main thread
        nations.mEtSearch.setText("日本");
        waitFor(() -> nations.adapter.getItemCount() == 1); // and filtered off it
        assertEquals("日本", nations.adapter.getData().get(0).getNameCn());
        // Layout is done by hand so the single filtered row exists as a child and can be clicked.
        nations.mRvNation.measure(0, 0);
        nations.mRvNation.layout(0, 0, 480, 800);
        nations.mRvNation.getChildAt(0).performClick();

        // The picker finishes with result code 3, not RESULT_OK; the same code is passed back to
        // login, whose nation text becomes +81.
        assertEquals(3, shadowOf(nations).getResultCode());
        Intent result = shadowOf(nations).getResultIntent();
        shadowOf(login).receiveResult(request.intent, 3, result);
        assertEquals("+81", ((TextView) login.findViewById(R.id.tv_nation)).getText().toString());
    }

    /** A cleared search shows every nation again, a letter heading the first row of its group only. */
    @Test
    public void clearedSearchShowsAllUnderTheirLetters() throws Exception {
        NationActivity nations = Robolectric.buildActivity(NationActivity.class).setup().get();
        waitFor(() -> nations.adapter.getItemCount() > 1);
        int all = nations.adapter.getItemCount();
        nations.mEtSearch.setText("中国");
        waitFor(() -> nations.adapter.getItemCount() < all);
        assertEquals(4, nations.adapter.getItemCount());
        nations.mEtSearch.setText("");
        waitFor(() -> nations.adapter.getItemCount() == all);
        assertEquals(all, nations.adapter.getItemCount());

        nations.mRvNation.measure(0, 0);
        // A 4000 px tall layout binds as many rows as fit. Because the list starts at the top,
        // child i shows data item i, which the loop below relies on.
        nations.mRvNation.layout(0, 0, 480, 4000);
        for (int i = 0; i < nations.mRvNation.getChildCount(); i++) {
            TextView index = nations.mRvNation.getChildAt(i).findViewById(R.id.tv_index);
            // A row starts its group when it is the top row or its index letter differs from the
            // row above; only such rows show the letter.
            boolean first = i == 0 || nations.adapter.getData().get(i - 1).getIndex() != nations.adapter.getData().get(i).getIndex();
            assertEquals(first ? View.VISIBLE : View.GONE, index.getVisibility());
            if (first) {
                assertEquals(String.valueOf(nations.adapter.getData().get(i).getIndex()), index.getText().toString());
            }
        }
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, draining the main looper between checks; on
     * timeout it returns quietly and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
