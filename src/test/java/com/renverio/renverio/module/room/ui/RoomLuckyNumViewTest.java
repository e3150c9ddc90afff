/*
 * RxJava's computation scheduler is swapped for a TestScheduler, so the view's timers move only
 * when the test advances virtual time. The main looper is idled after each step so the posted UI
 * updates land. The view is started inside a frame set as MainActivity's content. The test reads
 * the switcher's current text to check the rolling, the stop on 42, the callback count and the
 * view's removal from the frame.
 */
package com.renverio.renverio.module.room.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.main.ui.MainActivity;

import app.session.SessionManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A lucky number rolls through numbers of the room's range for three seconds, stops on the drawn one, tells the room, then leaves. */
@RunWith(RobolectricTestRunner.class)
public class RoomLuckyNumViewTest {

    @After
    public void tearDown() {
        // Restores the default schedulers so the TestScheduler does not carry over into other
        // tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void rollsThenShowsTheDrawnNumber() {
        TestScheduler time = new TestScheduler();
        // The handler must be set before start, so the view's timers are created on the virtual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        UserInfoBean self = new UserInfoBean();
        self.set_id("10086");
        SessionManager.getInstance().saveUserInfo(self);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout effects = new FrameLayout(main);
        main.setContentView(effects);
        int[] told = {0};
        // as the room shows a seat's lucky number
        RoomLuckyNumView view = new RoomLuckyNumView(main);
        view.setCallback(() -> told[0]++);
        // Range 1 to 100 with drawn number 42; the rolled numbers checked below must fall in 1
        // inclusive to 100 exclusive.
        view.start(1, 100, 42);
        effects.addView(view);

        Set<String> shown = new HashSet<>();
        // 30 steps of 64 ms reach 1920 ms, still inside the three-second roll, so the callback
        // must not have fired yet.
        for (int i = 0; i < 30; i++) {
            time.advanceTimeBy(64, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
            shown.add(((TextView) view.numberSwitcher.getCurrentView()).getText().toString());
            // Empty text is dropped so that it is never parsed as a number below.
            shown.remove("");
        }
        assertEquals(0, told[0]);
        assertTrue(shown.size() > 1);
        for (String number : shown) {
            int n = Integer.parseInt(number);
            assertTrue(n >= 1 && n < 100);
        }

        // Two more seconds bring the clock to 3920 ms, past the roll, so the view has settled on
        // 42 and called back once.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("42", ((TextView) view.numberSwitcher.getCurrentView()).getText().toString());
        assertEquals(1, told[0]);
        // Another three seconds, 6920 ms in all, leave time for the view to remove itself from the
        // frame.
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(view.getParent());
    }
}
