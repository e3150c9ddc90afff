/*
 * Tests the home voice service through its static entry points. play only sends an intent, so
 * Robolectric builds the service from that intent and runs its start command by hand; the playing
 * state, duration, current voice and play mode are then read statically. Voices are built from
 * JSON with a file path as md5value, and each path gets media info so the shadow player can
 * prepare it. The tests cover the foreground notification, stopping, moving on to the next
 * playlist voice when one finishes, wrap-around in the queue, and the play mode cycle.
 */
package com.renverio.renverio.service;

import android.app.Application;
import android.content.Intent;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import com.renverio.renverio.bean.Event;

import app.notification.NotificationHelper;
import app.util.EventBus;

import org.junit.After;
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home voice service plays the voice a screen hands it, in the foreground, until it is stopped. */
@RunWith(RobolectricTestRunner.class)
public class HomeVoiceServiceTest {

    @After
    public void reset() {
        // playMode is static, so a test that leaves it cycled would change the queue order in the
        // next test without this reset.
        HomeVoiceService.playMode = 0;
    }

    @Test
    public void playsInForegroundUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        HomeVoiceBean voice = voice("v1");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getMd5value()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        HomeVoiceService.play(app, voice);
        ServiceController<HomeVoiceService> controller =
                Robolectric.buildService(HomeVoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        assertTrue(HomeVoiceService.isPlaying());
        assertEquals(3000, HomeVoiceService.getDuration());
        ShadowService service = shadowOf(controller.get());
        // The foreground notification uses idQuinary, and its tap opens VoiceDetailActivity with
        // the voice id under Voice.
        assertEquals(NotificationHelper.idQuinary, service.getLastForegroundNotificationId());
        Intent open = shadowOf(service.getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(VoiceDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("v1", open.getStringExtra("Voice"));

        HomeVoiceService.stopVoice(app);
        assertEquals(HomeVoiceService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // stopVoice only asks the app to stop the service. Destroying the controller then runs the
        // service's teardown, after which nothing plays and the current voice is null.
        controller.destroy();
        assertFalse(HomeVoiceService.isPlaying());
        assertNull(HomeVoiceService.getCurrentVoice());
    }

    @Test
    public void aFinishedVoiceGoesOnToTheNextOne() {
        Application app = RuntimeEnvironment.getApplication();
        HomeVoiceBean a = voice("a"), b = voice("b");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a.getMd5value()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b.getMd5value()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The playlist is set before play, so the service has a queue to move along when a
        // finishes.
        HomeVoiceService.setPlaylist(Arrays.asList(a, b));
        java.util.List<Object> started = new java.util.ArrayList<>();
        // Collects the data of each player-start event in the order the voices began.
        EventBus.getInstance().toObservable(Event.class)
                .filter(event -> "EVENT_TYPE_HOME_VOICE_PLAYER_START".equals(event.getType()))
                .subscribe(event -> started.add(event.getData()));
        HomeVoiceService.play(app, a);
        Robolectric.buildService(HomeVoiceService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        // 1500 ms outlasts a's 1000 ms, so a's completion moves on to b, whose 3000 ms has not yet
        // run out.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertSame(b, HomeVoiceService.getCurrentVoice());
        assertEquals(Arrays.asList(a.getMd5value(), b.getMd5value()), started);
    }

    @Test
    public void queueWrapsAroundAndRepeatModeKeepsTheCurrentVoice() {
        // A created service is enough to call nextVoice and previousVoice directly, without
        // starting playback.
        HomeVoiceService service = Robolectric.buildService(HomeVoiceService.class).create().get();
        HomeVoiceBean a = voice("a"), b = voice("b"), c = voice("c");
        HomeVoiceService.setPlaylist(Arrays.asList(a, b, c));
        HomeVoiceService.currentVoice = c;
        // With c current, next wraps around to a. With a current, previous wraps back to c and
        // next gives b.
        assertSame(a, service.nextVoice());
        HomeVoiceService.currentVoice = a;
        assertSame(c, service.previousVoice());
        assertSame(b, service.nextVoice());

        HomeVoiceService.cyclePlayMode();
        // The mode cycles from 0 to 2, then to 1, then back to 0. In mode 1 both next and previous
        // return the current voice a.
        assertEquals(2, HomeVoiceService.getPlayMode());
        HomeVoiceService.cyclePlayMode();
        assertEquals(1, HomeVoiceService.getPlayMode());
        assertSame(a, service.nextVoice());
        assertSame(a, service.previousVoice());
        HomeVoiceService.cyclePlayMode();
        assertEquals(0, HomeVoiceService.getPlayMode());
    }

    /** A voice as the server lists it; its sound file lies in the app's files folder. */
    private static HomeVoiceBean voice(String id) {
        // The bean is parsed with the app's Gson from server-shaped JSON. The file is never
        // created, since the shadow player only needs the media info registered for its path.
        String file = RuntimeEnvironment.getApplication().getFilesDir() + "/" + id + ".mp3";
        return App.getGson().fromJson("{\"_id\":\"" + id + "\",\"md5value\":\"" + file
                + "\",\"name\":\"n\",\"userData\":{\"nickname\":\"u\"}}", HomeVoiceBean.class);
    }
}
