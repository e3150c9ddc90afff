package com.renverio.renverio.module.identify.ui;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A personality test: its questions one by one, the answers sent, and the result the answers lean to handed to the
 * result screen; the test home then lists it among my tests and me among the recent testers.
 */
@RunWith(BackendRunner.class)
public class IdentifyTestActivityTest {

    @Test
    public void answersLeadToTheirResult() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        // EXTRA_ID selects test t1 from the server's data, and the title asserted below is its
        // first question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyTestActivity.class).putExtra("EXTRA_ID", "t1");
        IdentifyTestActivity test = Robolectric.buildActivity(IdentifyTestActivity.class, intent).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals("1.周末你更想", test.mTvTitle.getText().toString());

        // Each pass clicks the option row at that child index and idles so the choice lands before
        // next is pressed. After the last pass, the await lets the outstanding request finish
        // before the started screen is read.
        for (int answer : new int[]{1, 1, 0}) {
            test.mRvItems.getChildAt(answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            test.mBtnNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Backend.await();

        // The result travels as a JSON string extra, parsed back here with Gson into the same bean
        // type.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renverio.renverio.module.solromex.SolroMexIdentifyResultActivity", result.getComponent().getClassName());
        IdentifyResult data = new Gson().fromJson(result.getStringExtra("EXTRA_DATA"), IdentifyResult.class);
        assertEquals("自由冒险型", data.getTypeDetail());
        assertEquals("love", data.getType());
        assertEquals("10086", data.getUserid());

        IdentifyHomeActivity home = Robolectric.buildActivity(IdentifyHomeActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        // The fragments are read by position, with index 2 cast to the mine tab and index 1 to the
        // recent tab.
        IdentifyTestMineFragment mine = (IdentifyTestMineFragment) home.mFragments.get(2);
        assertEquals("你是哪种恋人", mine.adapter.getData().get(0).getTestData().getTitle());
        IdentifyTestRecentFragment recent = (IdentifyTestRecentFragment) home.mFragments.get(1);
        assertEquals("小鹿", recent.adapter.getData().get(0).getNickname());
    }
}
