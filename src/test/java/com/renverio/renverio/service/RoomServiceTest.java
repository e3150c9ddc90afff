/*
 * Robolectric tests of RoomService. Each test builds the service from an Intent, runs create and
 * one start command, and then reads the shadow's last foreground notification. It checks the
 * notification id and the activity its content intent opens. The int extra "extra_type" picks the
 * room kind: one service gets 4, one gets no extra, and one gets the value a GameSpyVoiceActivity
 * reports. The helper target pulls the activity class name out of a notification's PendingIntent.
 */
package com.renverio.renverio.service;

import android.app.Notification;
import android.content.Intent;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

import app.notification.NotificationHelper;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A room keeps the room service in the foreground; its notification leads back to that kind of room. */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest {

    @Test
    public void videoRoomKeepsForegroundNotificationUntilStopped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomService.class);
        // With type 4 the test expects the secondary notification id and RoomVideoActivity as the
        // target.
        intent.putExtra("extra_type", 4);
        // startCommand(0, 1) passes flags 0 and start id 1. The checks run only after both create
        // and this first start command, so the notification may come from either.
        ServiceController<RoomService> controller = Robolectric.buildService(RoomService.class, intent).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        assertEquals(NotificationHelper.idSecondary, service.getLastForegroundNotificationId());
        assertEquals(RoomVideoActivity.class.getName(), target(service.getLastForegroundNotification()));
        // destroy runs the service's onDestroy, after which the shadow must report that foreground
        // was stopped.
        controller.destroy();
        assertTrue(service.isForegroundStopped());
    }

    @Test
    public void notificationOpensTheRoomKindItWasStartedFor() {
        // No extra_type is set here, so this checks the service's default when the extra is
        // absent: RoomLiveActivity.
        ServiceController<RoomService> voiceRoom = Robolectric.buildService(RoomService.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomService.class)).create().startCommand(0, 1);
        assertEquals(RoomLiveActivity.class.getName(), target(shadowOf(voiceRoom.get()).getLastForegroundNotification()));
        // The game screens take their volumes from the UI config the server sends.
        SessionManager.getInstance().uiConfig = App.getGson().fromJson("{\"room\":{}}", UIConfigBean.class);
        // get() only constructs the activity and runs no lifecycle. It is used just to ask
        // getServiceType, so the test does not hard-code the game's type number.
        GameSpyVoiceActivity spyGame = Robolectric.buildActivity(GameSpyVoiceActivity.class).get();
        Intent spy = new Intent(RuntimeEnvironment.getApplication(), RoomService.class).putExtra("extra_type", spyGame.getServiceType());
        ServiceController<RoomService> game = Robolectric.buildService(RoomService.class, spy).create().startCommand(0, 1);
        assertEquals(GameSpyVoiceActivity.class.getName(), target(shadowOf(game.get()).getLastForegroundNotification()));
    }

    private static String target(Notification notification) {
        // contentIntent is a PendingIntent whose shadow keeps the Intent it was built from. A
        // notification without a content intent or component throws NullPointerException here.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }
}
