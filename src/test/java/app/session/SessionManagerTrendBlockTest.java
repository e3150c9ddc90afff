/*
 * blockTrend stores a blocked trend id and posts an Event of type EVENT_TYPE_TREND_BLOCK carrying
 * that id on the shared EventBus. TrendApi.filterBlockedTrends then drops blocked ids from an
 * incoming page. Each test subscribes a TestObserver before blocking, so the posted events are
 * captured in order.
 */
package app.session;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendBlockBean;
import com.renverio.renverio.bean.TrendListBean;

import app.trend.api.TrendApi;
import app.util.EventBus;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A trend the user blocks is stored, announced, and left out of the trend lists that come in. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTrendBlockTest {

    private static TrendListBean.TrendBean trend(String id) {
        TrendListBean.TrendBean bean = new TrendListBean.TrendBean();
        bean.set_id(id);
        return bean;
    }

    @Test
    public void blockedTrendLeavesTheList() throws Exception {
        TestObserver<Event> events = EventBus.getInstance().toObservable(Event.class).test();
        SessionManager.getInstance().blockTrend("t1");

        TrendListBean page = new TrendListBean();
        // The list is wrapped in an ArrayList, which, unlike the List.of result, can be changed.
        page.setList(new ArrayList<>(List.of(trend("t1"), trend("t2"))));
        TrendApi.filterBlockedTrends(page);
        assertEquals(1, page.getList().size());
        assertEquals("t2", page.getList().get(0).get_id());
        // The page count stays 2, the size before filtering, even though one item was removed.
        assertEquals(2, page.getCountWithPage());
        assertEquals("EVENT_TYPE_TREND_BLOCK", events.values().get(0).getType());
        assertEquals("t1", events.values().get(0).getData());
    }

    @Test
    public void blockingAgainStoresOnceAndAnnouncesEachTime() {
        TestObserver<Event> events = EventBus.getInstance().toObservable(Event.class).test();
        SessionManager.getInstance().blockTrend("t1");
        SessionManager.getInstance().blockTrend("t1");
        // Blocking the same id twice leaves one stored row.
        assertEquals(1, App.getBox(TrendBlockBean.class).count());
        // Each call still posts its own event.
        assertEquals(2, events.values().size());
    }
}
