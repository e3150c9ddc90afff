/*
 * Robolectric tests that ask FloatWindowManager for a window before MainActivity opens, then find
 * it as a FloatingParentView among the activity's content children. Gestures are sent as single
 * MotionEvents to the window's magnetView. Started screens are read from the application's shadow
 * and polled, because routing finishes asynchronously. The exit event is caught through an
 * EventBus subscription.
 */
package app.flow.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.widget.floatwindow.FloatingParentView;

import app.session.SessionManager;
import app.util.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Float windows stay over the screens the user goes on to: a room's cover goes back in on a tap and leaves the room
 * when dragged to the exit area; a match call connects on its button, hangs up on a swipe, and slides away.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    /** ARouter keeps the context it was first started with; each test is a new app, as a new process would be. */
    @Before
    public void restartRouter() {
        // openDebug has to come before init. destroy drops the router state kept from the previous
        // test's application.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** The user lands on the main screen after a float window was asked for. */
    private static MainActivity openMain() {
        UserInfoBean user = new UserInfoBean();
        user.set_id("10086");
        SessionManager.getInstance().saveUserInfo(user);
        // setup() takes the activity through create, start and resume. Idling afterwards lets
        // posted main-looper work run before the window is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void liveCoverShowsAndItsTapReturnsToTheRoom() throws InterruptedException {
        FloatWindowManager.getInstance().showLiveCover("head.png");
        MainActivity main = openMain();
        FloatingParentView window = window(main);
        assertNotNull(window.findViewById(R.id.iv_cover));
        // The magnet view has been laid out and is shorter than the full parent view.
        assertTrue(window.magnetView.getHeight() > 0 && window.magnetView.getHeight() < window.getHeight());

        // A press and release at the same y, with no move in between, count as a tap.
        touch(window, MotionEvent.ACTION_DOWN, 100);
        touch(window, MotionEvent.ACTION_UP, 100);
        // awaitStartedActivity returns null once its retries run out, so a screen that never
        // starts fails here with a NullPointerException.
        assertEquals(RoomLiveActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());

        FloatWindowManager.getInstance().dismissLive();
        assertNull(window(main));
    }

    @Test
    public void dragOntoExitAreaLeavesTheRoom() {
        List<String> events = new ArrayList<>();
        // Every Event posted while the subscription lives is recorded by its type. It is disposed
        // before the assertions so that later posts are not collected.
        Disposable subscription = EventBus.getInstance().toObservable(Event.class).subscribe(e -> events.add(e.getType()));
        FloatWindowManager.getInstance().showLiveCover("head.png");
        MainActivity main = openMain();
        FloatingParentView window = window(main);
        touch(window, MotionEvent.ACTION_DOWN, 100);
        // Moving 300 pixels down from the press makes the exit area visible.
        touch(window, MotionEvent.ACTION_MOVE, 400);
        assertEquals(android.view.View.VISIBLE, window.exitArea.getVisibility());
        // The release at y 100000 is what the test expects to land on the exit area. It leads to
        // the room exit event and to removal of the window.
        touch(window, MotionEvent.ACTION_UP, 100000);
        subscription.dispose();
        assertEquals("EVENT_TYPE_EXIT_ROOM", events.get(0));
        assertNull(window(main));
    }

    @Test
    public void matchCallConnectsOnItsButtonAndSlidesAway() throws InterruptedException {
        FloatWindowManager.getInstance().showMatchCall("20001");
        MainActivity main = openMain();
        // Two seconds of main-looper time run before the window is looked up and its connect
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        window(main).findViewById(R.id.m_btn_connect).performClick();
        // The call screen receives the account given to showMatchCall as its targetAccount extra.
        Intent started = awaitStartedActivity();
        assertEquals(ChatAvchatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20001", started.getStringExtra("targetAccount"));
        // A further second of looper time lets the window slide away and be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(window(main));
    }

    @Test
    public void swipingTheMatchCallRightHangsUp() {
        FloatWindowManager.getInstance().showMatchCall("20001");
        MainActivity main = openMain();
        FloatingParentView window = window(main);
        // A press at x 10 released at x 300 on the same y is a rightward swipe of 290 pixels.
        touch(window, MotionEvent.ACTION_DOWN, 10, 10);
        touch(window, MotionEvent.ACTION_UP, 300, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(window(main));
        // No screen was started, which shows the swipe hung up instead of connecting.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** ARouter runs its interceptors off the main thread, then starts the screen on it. */
    private static Intent awaitStartedActivity() throws InterruptedException {
        Intent started = null;
        // Up to 100 rounds of a 20 ms sleep followed by a main-looper idle, about two seconds in
        // all, give the router's background step time to post the start back.
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    private static FloatingParentView window(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns the first FloatingParentView child, or null when none is attached; the tests use
        // the null to check that the window was dismissed.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingParentView) {
                return (FloatingParentView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void touch(FloatingParentView window, int action, float rawY) {
        touch(window, action, 10, rawY);
    }

    private static void touch(FloatingParentView window, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both set to now, and a metaState of 0 means no modifier
        // keys are held.
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        window.magnetView.dispatchTouchEvent(event);
        // The obtained event is recycled after dispatch, which returns it to MotionEvent's pool.
        event.recycle();
    }
}
