/*
 * Drives TrendVoiceService through one play and one pause. Robolectric does not start services by
 * itself, so the test takes each intent that the static play and pause calls started from the
 * application's shadow and feeds it to a ServiceController. After play it checks isPlaying and the
 * foreground notification's tertiary id, text and target. After pause it checks that foreground
 * ended and that the last EventBus event is the player-stop type.
 */
package com.renverio.renverio.service;

import android.app.Application;
import android.app.Notification;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

import app.notification.NotificationHelper;
import app.util.EventBus;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A trend's voice plays in the foreground service, naming its author, and a pause takes it out of the foreground. */
@RunWith(RobolectricTestRunner.class)
public class TrendVoiceServiceTest {

    @Test
    public void playsTrendVoiceAndPauses() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean author = new UserInfoBean();
        author.setNickname("小明");
        TrendListBean.TrendBean trend = new TrendListBean.TrendBean();
        trend.set_id("t1");
        trend.setUserData(author);
        // No file is written: the path only has to match the media info registered on the next
        // line.
        trend.setVoice(app.getFilesDir() + "/t1.aac");
        // Robolectric's MediaPlayer shadow accepts only data sources that have registered info.
        // Here that is a 5000 ms duration with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trend.getVoice()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<String> events = new ArrayList<>();
        // Subscribing before play records every event the service sends. The subscription is
        // disposed at the end so later tests do not add to this list.
        Disposable subscription = EventBus.getInstance().toObservable(Event.class).subscribe(e -> events.add(e.getType()));

        TrendVoiceService.play(app, trend);
        // getNextStartedService takes the intent that play() started, so the controller runs
        // exactly that request.
        ServiceController<TrendVoiceService> controller =
                Robolectric.buildService(TrendVoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Runs work queued on the main looper, such as the player's preparation, before isPlaying
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(TrendVoiceService.isPlaying());
        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        assertEquals(NotificationHelper.idTertiary, service.getLastForegroundNotificationId());
        // The text is built from the nickname set on the author above.
        assertEquals("正在播放小明的好声音", shadowOf(notification).getContentText());
        assertEquals(TrendVoiceHomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        TrendVoiceService.pause(app);
        // The pause intent goes to the same controller with start id 2, so the running instance
        // handles it rather than a new service.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertFalse(TrendVoiceService.isPlaying());
        assertTrue(service.isForegroundStopped());
        // Only the last event is checked, because play may have sent others before it.
        assertEquals("EVENT_TYPE_TREND_PLAYER_STOP", events.get(events.size() - 1));
        subscription.dispose();
    }
}
